// Stand-in for a Unity Ads SDK repeating timer (ad SDK, not rebuilt); plain, for com/unity3d/services/core/misc/a.java.
package com.unity3d.services.core.timer;

public class d {

    public d(Integer interval, Integer count, b listener, com.unity3d.services.core.lifecycle.a lifecycle) {
    }
}
