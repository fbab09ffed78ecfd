/*
 * Adds nothing to JCommonService; all its behaviour is inherited.
 */
package com.lanronex.boiler.push;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
