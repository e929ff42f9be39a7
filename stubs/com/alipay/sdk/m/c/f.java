// Stand-in for an ad-SDK queue listener under a minified name (not rebuilt); plain, for com/unity3d/services/core/misc/a.java.
package com.alipay.sdk.m.c;

public interface f {
}
