package com.telletor.yunzanxy;

/**
 * Menu resources, type 0x0c. main is 0x7f0c0000 and is the only entry.
 */
public final class R$menu {
	public static final int main = 2131492864;
}
