/*
 * Holds a queue and builds a timer object from the given interval, the queue's size at
 * construction time, and an anonymous listener that overrides nothing.
 */
package com.unity3d.services.core.misc;

import java.util.Queue;

public class a<T> {
	public b<T> c;
    public Queue<T> b;
    public com.unity3d.services.core.timer.d a_4;

    public a(Queue<T> queue, Integer timerInterval, com.alipay.sdk.m.c.f queueListener) {
        this.b = queue;
        Integer count = queue.size();
        com.unity3d.services.core.timer.b timerListener = new com.unity3d.services.core.timer.b() {
        };

        a_4 = new com.unity3d.services.core.timer.d(timerInterval, count, timerListener, com.unity3d.services.core.lifecycle.a.a);
    }
}
