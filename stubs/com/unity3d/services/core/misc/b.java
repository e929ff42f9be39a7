// Stand-in for a Unity Ads SDK queue listener (ad SDK, not rebuilt); plain, for com/unity3d/services/core/misc/a.java.
package com.unity3d.services.core.misc;

public interface b<T> {
}
