// Stand-in for the GDT / YLH ad SDK (com.qq.e), an ad service that is not rebuilt: only the members the app calls.
package com.qq.e.comm.pi;

import java.util.Map;

public interface IBidding {
    void sendWinNotification(Map<String, Object> map);
}
