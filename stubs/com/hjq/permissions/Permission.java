// Stand-in for XXPermissions (not served by any registry here): the permission names the app uses.
package com.hjq.permissions;

import android.Manifest;

/**
 * Only RECORD_AUDIO; the real class names many more.
 */
public final class Permission {
    public static final String RECORD_AUDIO = Manifest.permission.RECORD_AUDIO;

    private Permission() {
    }
}
