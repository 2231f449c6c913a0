package com.nokia.mid.sound;

/**
 * Stand-in for the Nokia UI API's tone player, a device that the desktop lacks: it plays
 * nothing, but keeps the tone it was last given and whether play or stop came last.
 */
public class Sound {
	public static final int FORMAT_TONE = 1;

	private byte[] data;
	private boolean playing;

	public Sound(byte[] data, int type) {
		init(data, type);
	}

	public void init(byte[] data, int type) {
		this.data = data;
	}

	public void play(int loop) {
		playing = true;
	}

	public void stop() {
		playing = false;
	}
}
