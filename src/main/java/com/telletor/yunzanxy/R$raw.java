package com.telletor.yunzanxy;

/**
 * Raw file IDs, type 0x06, with entries 0 to 3 starting at 0x7f060000. An ID that is not in the
 * packed table makes openRawResource throw Resources.NotFoundException.
 */
public final class R$raw {
	public static final int baidu_beep = 2131099648;
	public static final int beep = 2131099649;
	public static final int user_online = 2131099650;
	public static final int weixin_beep = 2131099651;
}
