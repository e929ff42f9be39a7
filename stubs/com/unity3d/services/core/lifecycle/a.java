// Stand-in for a Unity Ads SDK lifecycle holder (ad SDK, not rebuilt); plain, for com/unity3d/services/core/misc/a.java.
package com.unity3d.services.core.lifecycle;

public class a {

    public static final a a = new a();
}
