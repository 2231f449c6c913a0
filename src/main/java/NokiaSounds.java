/*
 * Wraps one Nokia Sound object for the game's effects. resume creates it from the first tone
 * sequence, play_Sound loads one of the two sequences into it and plays it once, and pause stops
 * it and drops it. Any failure while playing is swallowed.
 */
import com.nokia.mid.sound.Sound;

class NokiaSounds {

private Sound sound = null;

// tone sequences for Sound.FORMAT_TONE
private static final byte data1[] = new byte[] {
(byte)2,
(byte)74,
(byte)58,
(byte)64,
(byte)4,
(byte)0,

(byte)9,

(byte)40,
(byte)-126,
(byte)48,
(byte)43,
(byte)0,
(byte)0
};

private static final byte data2[] = new byte[] {
(byte)2,
(byte)74,
(byte)58,
(byte)64,
(byte)4,
(byte)0,
(byte)13,

(byte)36,
(byte)-110,

(byte)48,
(byte)43, 
(byte)2, 	 

(byte)-48,
(byte)43, 

(byte)0,
(byte)0
};

//--------------------------------------------------------------------------------
        void pause(){
                if (sound!=null) {
                        sound.stop();
                }

                // Dropped so that the next resume builds a fresh Sound.
                sound=null;
        }

//--------------------------------------------------------------------------------
        void resume(){
        if (sound == null) sound=new Sound(data1,Sound.FORMAT_TONE);
        }

//--------------------------------------------------------------------------------
        void play_Sound(int sound_num){
                	// After pause the sound is null, and the resulting exception is caught here
                	// with the rest.
                	try{
				switch (sound_num){
				case 1: sound.init(data1,Sound.FORMAT_TONE); break;
				case 2: sound.init(data2,Sound.FORMAT_TONE); break;
				}
				// A count of 1 plays the sequence once.
				sound.play(1);
		}catch (Exception e)
		{}
        }

} //class NokiaSounds
