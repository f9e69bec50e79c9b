/*
 * Subclasses the push SDK's common service and adds no behavior of its own.
 */
package com.evdabex.apply.receiver;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
