/*
 * Uses reflection to check that every public static int field in R's nested classes has 0x7f as
 * its top byte, is unique across all of them, and shares its upper 16 bits with the other fields
 * of its class, and that R has eight nested classes.
 */
package com.sellerex.books23711;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsShareTypeByClassAndAreUnique() throws Exception {
        Set<Integer> seen = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Set<Integer> types = new HashSet<>();
            for (Field f : type.getFields()) {
                int id = f.getInt(null);
                assertEquals(f.getName(), 0x7f, id >>> 24);
                // Shifting keeps the top two bytes, so 0x7f020001 becomes 0x7f02, and each class
                // may produce only one such value.
                types.add(id >>> 16);
                // seen spans every nested class, so a repeated id fails even when the two fields
                // are in different classes.
                assertTrue(f.getName(), seen.add(id));
            }
            assertEquals(type.getSimpleName(), 1, types.size());
        }
        assertEquals(8, R.class.getDeclaredClasses().length);
    }
}
