/*
 * Test helpers that walk the Swing component tree and the list of open windows. They find
 * components by type and test, click buttons by their text, wait for windows and message dialogs
 * to appear, and read private fields by reflection. Component work is sent to the event thread.
 * The waits poll from the test thread every 50 ms for up to 200 rounds, about ten seconds, and
 * then fail.
 */
package com.aldenor.su.jframe;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.lang.reflect.Field;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/** Finds and drives the windows that the program opens, as a user would see them. */
final class SwingSupport {

    private SwingSupport() {
    }

    static void onEdt(Runnable r) throws Exception {
        // invokeAndWait must not be called from the event thread itself; a failure inside r is
        // rethrown wrapped in InvocationTargetException.
        SwingUtilities.invokeAndWait(r);
    }

    /** Clicks without waiting: the click may open a modal dialog. */
    static void clickLater(Container root, String text) {
        AbstractButton b = find(root, AbstractButton.class, x -> text.equals(x.getText()));
        // doClick is queued and this method returns at once, so a modal dialog opened by the click
        // does not block the test.
        SwingUtilities.invokeLater(b::doClick);
    }

    static void click(Container root, String text) throws Exception {
        AbstractButton b = find(root, AbstractButton.class, x -> text.equals(x.getText()));
        // Returns only after the click's handlers have finished.
        onEdt(b::doClick);
    }

    /**
     * Searches depth-first in child order, testing each child before its own children. It returns
     * the first match, or null; root itself is never tested.
     */
    static <T extends Component> T find(Container root, Class<T> type, Predicate<T> test) {
        for (Component c : root.getComponents()) {
            if (type.isInstance(c) && test.test(type.cast(c))) {
                return type.cast(c);
            }
            if (c instanceof Container) {
                T found = find((Container) c, type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static <T extends Window> T awaitWindow(Class<T> type) throws InterruptedException {
        return awaitWindow(type, w -> true);
    }

    /**
     * Checks only showing windows of the given type that pass the test. After 200 rounds 50 ms
     * apart, about ten seconds, it gives up with an AssertionError.
     */
    static <T extends Window> T awaitWindow(Class<T> type, Predicate<T> test) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            for (Window w : Window.getWindows()) {
                if (type.isInstance(w) && w.isShowing() && test.test(type.cast(w))) {
                    return type.cast(w);
                }
            }
            Thread.sleep(50);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** The message of the option pane that is showing; its OK closes it. */
    static String awaitMessage() throws Exception {
        // Any showing window that holds a JOptionPane counts. Clicking OK closes it, so the next
        // dialog can then be awaited.
        Window dialog = awaitWindow(Window.class, w -> find(w, JOptionPane.class, p -> true) != null);
        String message = String.valueOf(find(dialog, JOptionPane.class, p -> true).getMessage());
        click(dialog, "OK");
        return message;
    }

    /** Waits for the loading dialogs to close themselves once their work is done, then closes the rest. */
    static void disposeAll() throws Exception {
        // Waits up to about ten seconds while any dialog is showing, then disposes every window,
        // hidden ones included.
        for (int i = 0; i < 200 && java.util.Arrays.stream(Window.getWindows())
                .anyMatch(w -> w instanceof java.awt.Dialog && w.isShowing()); i++) {
            Thread.sleep(50);
        }
        onEdt(() -> {
            for (Window w : Window.getWindows()) {
                w.dispose();
            }
        });
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the owner's exact class, not its superclasses. The cast
        // is unchecked, so a wrong T fails only where the caller uses the value.
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(owner);
    }
}
