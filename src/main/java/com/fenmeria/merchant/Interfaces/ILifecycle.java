package com.fenmeria.merchant.Interfaces;

/**
 * Presenters that follow their screen's life: the screen calls onStart when it starts and
 * onDestroy to undo it.
 */
public interface ILifecycle {
    void onStart();

    void onDestroy();
}
