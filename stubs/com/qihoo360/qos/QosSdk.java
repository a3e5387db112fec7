// Stand-in for the QoS SDK of QDAS (analytics services are not rebuilt).
package com.qihoo360.qos;

public class QosSdk {
    public static void disableMsaSdk() {
    }
}
