// Stand-in for the obfuscated permission library's helper: checks the permissions, requests the missing ones.
package com.a.a;

import android.app.Activity;
import android.content.pm.PackageManager;

public class a_2 {
    private static final a_2 INSTANCE = new a_2();

    public static a_2 a() {
        return INSTANCE;
    }

    public void a(Activity activity, String[] permissions, b_2 listener) {
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                activity.requestPermissions(permissions, 1);
                listener.a(permission);
                return;
            }
        }
        listener.a();
    }
}
