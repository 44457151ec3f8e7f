// Stands in for the Bmob push service: only the message action constant.
package cn.bmob.push;

public class PushConstants {
    public static String ACTION_MESSAGE = "cn.bmob.push.action.MESSAGE";
}
