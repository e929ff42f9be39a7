// Stand-in for a Unity Ads SDK timer listener (ad SDK, not rebuilt); plain, for com/unity3d/services/core/misc/a.java.
package com.unity3d.services.core.timer;

public interface b {
}
