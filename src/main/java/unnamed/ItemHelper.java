package unnamed;

/**
 * 列表项辅助对象（SystemMsgAdapter 持有）
 */
public class ItemHelper {
}
