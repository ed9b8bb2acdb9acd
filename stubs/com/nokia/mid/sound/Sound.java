/*
 * Plain stand-in for Nokia's UI API tone player (a device): it plays nothing.
 */
package com.nokia.mid.sound;

public class Sound
{
    public static final int FORMAT_TONE = 1;

    public Sound(byte[] data, int type)
    {
    }

    public void setGain(int gain)
    {
    }

    /**
     * Does nothing here, unlike Nokia's Sound, which plays the tone.
     */
    public void play(int loop)
    {
    }

    public void stop()
    {
    }
}
