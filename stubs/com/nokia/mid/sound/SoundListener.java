/*
 * Stand-in for Nokia's UI API SoundListener, the callback interface for Sound state changes.
 */
package com.nokia.mid.sound;

public interface SoundListener
{
    void soundStateChanged(Sound sound, int event);
}
