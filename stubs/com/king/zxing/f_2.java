// Stand-in for the QR scan library's light sensor listener (minified name); no member is called.
package com.king.zxing;

public interface f_2 {
}
