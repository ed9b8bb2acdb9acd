/*
 * Plain stand-in for Nokia's UI API DirectUtils: the game calls getDirectGraphics but uses
 * nothing it returns, so it hands back the Graphics it was given.
 */
package com.nokia.mid.ui;

import javax.microedition.lcdui.Graphics;

public class DirectUtils
{
    public static Graphics getDirectGraphics(Graphics g)
    {
        // Returns its argument, unlike Nokia's, which gives a DirectGraphics.
        return g;
    }
}
