// Stand-in for AMap navigation SDK (not served): model class, no members called.
package com.autonavi.tbt;

public class NaviStaticInfo {
}
