/*
 * Checks that menu focus wraps from row 1 to row 5 and back, and that Right and the left soft key
 * open the focused row.
 */
import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MenuTest {
	@Test
	public void focusWrapsAndKeysOpenTheFocusedRow() {
		CBasket midlet = Phone.start();
		assertEquals(1, midlet.menu_focus);
		Phone.key(Phone.UP);
		assertEquals(5, midlet.menu_focus);
		Phone.key(Phone.DOWN);
		assertEquals(1, midlet.menu_focus);
		// Key 8 moves focus down and key 2 moves it up, so from row 1 they end on row 2, Settings.
		Phone.key(Phone.KEY_8, Phone.KEY_8, Phone.KEY_2);
		assertEquals(2, midlet.menu_focus);
		Phone.key(Phone.RIGHT);
		Phone.waitFor(() -> Phone.current() instanceof OptionsScreen);
		Phone.key(Phone.SOFT_RIGHT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
		Phone.key(Phone.DOWN, Phone.SOFT_LEFT);
		Phone.waitFor(() -> Phone.current() instanceof InstructionsScreen);
	}
}
