package com.bravora.modulemain.mvpdisplay.contact;

/**
 * The display screen as its panels see it.
 */
public interface SurfaceConfigContact {

    interface IView {
        Logger getLogger();

        /** The day the playback panels show, from midnight. */
        long getPlaybackDay();

        void setPlaybackDay(long dayStart);

        /** Plays the recording from time. */
        void playback(long time);
    }

    /** Logs what the user does on the screen. */
    interface Logger {
        void lightCtrl();
    }
}
