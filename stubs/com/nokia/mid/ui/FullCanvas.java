/*
 * Stand-in for Nokia's UI API FullCanvas (no registry reached here serves that API): a Canvas in
 * MIDP 2.0 full-screen mode, so getWidth()/getHeight() give the whole screen and the soft keys
 * reach keyPressed/keyReleased as key codes.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Canvas;

/**
 * addCommand is not refused here, unlike Nokia's FullCanvas, which throws IllegalStateException.
 */
public abstract class FullCanvas extends Canvas
{
    protected FullCanvas()
    {
        setFullScreenMode(true);
    }
}
