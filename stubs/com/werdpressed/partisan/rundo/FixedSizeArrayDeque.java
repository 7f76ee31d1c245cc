package com.werdpressed.partisan.rundo;

import java.util.ArrayDeque;

/**
 * Stand-in for RunDo's FixedSizeArrayDeque (RunDo is not served), written from EditNoteActivity's
 * use: a deque that keeps at most maxSize entries, dropping the oldest when full.
 */
public class FixedSizeArrayDeque<E> extends ArrayDeque<E> {

    private int maxSize;

    public FixedSizeArrayDeque(int maxSize) {
        this.maxSize = maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
        while (size() > maxSize) {
            removeLast();
        }
    }

    @Override
    public void push(E e) {
        super.push(e);
        setMaxSize(maxSize);
    }
}
