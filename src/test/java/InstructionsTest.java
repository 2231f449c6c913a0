/*
 * Opens the help screen from the third menu row and inspects what its paint draws at the top, one
 * step down and the bottom of the text. The up and down arrow images must show only where more
 * text lies that way.
 */
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

public class InstructionsTest {
	@Test
	public void helpTextScrollsWithArrowsWhereItCan() {
		Phone.start();
		Phone.key(Phone.DOWN, Phone.DOWN, Phone.FIRE);
		Phone.waitFor(() -> Phone.current() instanceof InstructionsScreen);
		InstructionsScreen help = (InstructionsScreen) Phone.current();
		List<Object> top = Phone.drawn(help);
		assertTrue(top.contains("Crazy Basket"));
		assertFalse(top.contains(InstructionsScreen.upImg));
		assertTrue(top.contains(InstructionsScreen.downImg));
		Phone.key(Phone.DOWN);
		List<Object> next = Phone.drawn(help);
		assertFalse(next.contains("Crazy Basket"));
		assertTrue(next.contains(InstructionsScreen.upImg) && next.contains(InstructionsScreen.downImg));
		// Presses Down until rowFrom stops changing, which marks the last scroll position.
		int rowFrom;
		do {
			rowFrom = help.rowFrom;
			Phone.key(Phone.DOWN);
		} while (help.rowFrom != rowFrom);
		List<Object> bottom = Phone.drawn(help);
		assertTrue(bottom.contains("sound effects"));
		assertTrue(bottom.contains(InstructionsScreen.upImg));
		assertFalse(bottom.contains(InstructionsScreen.downImg));
		// Every row drawn at the bottom must fit in 18 characters.
		for (Object row : Phone.texts(help)) assertTrue(row + "", ((String) row).length() <= 18);
		Phone.key(Phone.UP);
		// From the bottom, one Up moves back exactly one row.
		assertEquals(rowFrom - 1, help.rowFrom);
		Phone.key(Phone.SOFT_RIGHT);
		Phone.waitFor(() -> Phone.current() instanceof StartScreen);
	}
}
