// Stands in for the Bmob push service (obfuscated class name): only the message action constant.
package cn.bmob.push;

public class c {
    public static String a = "cn.bmob.push.action.MESSAGE";
}
