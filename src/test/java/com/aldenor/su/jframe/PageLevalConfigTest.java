/*
 * Tests the page-level configuration window. Rows added through its fields go into its table, Save
 * writes them out, and updatefile on a fresh window reads them back. Before each window is built,
 * user.dir is pointed at a temporary work path, and it is restored afterwards. Private fields are
 * reached by name through SwingSupport.field. Add is clicked without waiting because it may show a
 * modal message.
 */
package com.aldenor.su.jframe;

import static com.aldenor.su.jframe.SwingSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Path;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class PageLevalConfigTest {

    private String userDir;
    private PageLevalConfig config;

    @BeforeEach
    void open(@TempDir Path dir) throws Exception {
        // The file is saved beside user.dir, under a name that starts with its last part.
        userDir = System.getProperty("user.dir");
        // The work folder itself is never created; by the rule above, the file lands in the
        // temporary folder under a name starting with work.
        System.setProperty("user.dir", dir.resolve("work").toString());
        config = new PageLevalConfig();
        onEdt(() -> config.setVisible(true));
    }

    @AfterEach
    void close() throws Exception {
        System.setProperty("user.dir", userDir);
        disposeAll();
    }

    /** Fills the fields as the user does and presses Add: coordinates when x is given, else the two locations. */
    private void add(String page, String vertical, String horizontal, String x, String y) throws Exception {
        onEdt(() -> {
            try {
                JCheckBox coordinates = field(config, "enablecoordinate");
                // The check box is clicked only when its state differs from the wanted mode, so
                // consecutive adds either keep it or switch it as needed.
                if (coordinates.isSelected() != (x != null)) {
                    coordinates.doClick();
                }
                ((JTextField) field(config, "Pagelevalno")).setText(page);
                if (x != null) {
                    ((JTextField) field(config, "xcord")).setText(x);
                    ((JTextField) field(config, "ycord")).setText(y);
                } else {
                    ((JComboBox<?>) field(config, "pagelevalconfig1")).setSelectedItem(vertical);
                    ((JComboBox<?>) field(config, "pagelevalconfig2")).setSelectedItem(horizontal);
                }
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Not waited for: an invalid row is answered by a modal message, which the test then
        // closes through awaitMessage.
        clickLater(config, "Add");
    }

    private int rows() throws Exception {
        return ((JTable) field(config, "pageLevalTable")).getRowCount();
    }

    @Test
    void savedRowsComeBackValueByValue() throws Exception {
        // Two rows with identical values, and two rows for page 3 of different kinds, check that
        // duplicates and mixed rows both survive the round trip.
        add("1", "Top", "Right", null, null);
        add("2", "Top", "Right", null, null);
        add("3", null, null, "100", "200");
        add("3", "Selected Page", "Left", null, null);
        // Save closes the window, as the next assertion checks.
        click(config, "Save");
        assertFalse(config.isDisplayable());

        config = new PageLevalConfig();
        onEdt(() -> {
            config.setVisible(true);
            config.updatefile();
        });
        JTable table = field(config, "pageLevalTable");
        // A location row leaves the coordinate columns null, and a coordinate row leaves the
        // location columns null; every value comes back as a string.
        Object[][] expected = {
            {"1", "Top", "Right", null, null},
            {"2", "Top", "Right", null, null},
            {"3", null, null, "100", "200"},
            {"3", "Selected Page", "Left", null, null}};
        assertEquals(expected.length, table.getRowCount());
        for (int r = 0; r < expected.length; r++) {
            for (int c = 0; c < 5; c++) {
                assertEquals(expected[r][c], table.getValueAt(r, c), "row " + r + " column " + c);
            }
        }
    }

    @Test
    void addRefusesRowsWithoutPageNumberValidCoordinatesOrLocation() throws Exception {
        // Each invalid add is answered by exactly one message and adds no row.
        add("", "Top", "Right", null, null);
        assertEquals("Please enter page Number!!!", awaitMessage());
        // 300, 200 is refused as a coordinate, while 100, 200 is accepted in the other test.
        add("1", null, null, "300", "200");
        assertEquals("Please enter valid co-ordinate!!!", awaitMessage());
        // Selected Page in both combos counts as no location, although Selected Page as vertical
        // with Left is accepted in the other test.
        add("1", "Selected Page", "Selected Page", null, null);
        assertEquals("Please enter page location!!!", awaitMessage());
        // An empty task queued after the last click ensures Add's handler has finished before the
        // table is read.
        onEdt(() -> { });
        assertEquals(0, rows());
    }
}
