/*
 * Calls a listener once straight away and then once a minute, on a Handler bound to the Looper of
 * the thread that built it, by reposting itself from run until stop is called.
 */
package com.fenmeria.merchant.utilities;

import android.os.Handler;

public class TimeCounter implements  Runnable{
    private final long MINUTE = 60 * 1000;
    private final long SECOND = 1000;
    private Handler handler;
    OnTickListener listener;

    public interface OnTickListener {
        /**
         * No-op listener used by the no-argument constructor.
         */
        OnTickListener DEFAULT  = new OnTickListener() {
            @Override
            public void onTick() {

            }
        };
        void onTick();
    }

    public TimeCounter(OnTickListener listener) {
        this.listener = listener;
        handler = new Handler();
    }
    public TimeCounter(){
        this(OnTickListener.DEFAULT);
    }

    @Override
    public void run() {
        if(listener != null) {
            listener.onTick();
        }
        // Reposts itself after each tick; stop removes every pending post of this runnable, which
        // ends the chain.
        handler.postDelayed(this, MINUTE);
    }

    public void start() {
        handler.post(this);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    public void setOnTickListener(OnTickListener listener) {
        this.listener = listener;
    }
}
