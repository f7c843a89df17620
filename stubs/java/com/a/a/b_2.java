// Stand-in for the obfuscated permission library's listener: a() when all are granted, a(permission) with the
// first one that is not.
package com.a.a;

public abstract class b_2 {
    public abstract void a();

    public abstract void a(String permission);
}
