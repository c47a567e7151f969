// Stand-in for AMap navigation SDK (not served): model class, no members called.
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
