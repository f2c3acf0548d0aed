// Stand-in for the QR scan library's camera scan controller (minified name); i is the flag the
// scan activity sets to go on scanning.
package com.king.zxing;

public class h_2 {
    public boolean i;
}
