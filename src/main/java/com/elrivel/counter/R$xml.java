/*
 * Maps XML resource names to integer ids for lookup through Android resources. Like the string
 * ids, these literal constants are copied into calling classes at compile time.
 */
package com.elrivel.counter;

public final class R$xml {
    /**
     * Values run from 2131951618 to 2131951631, with gaps after 2131951621 and 2131951629.
     */
    public static final int bd_file_paths = 2131951618;
    public static final int file_paths = 2131951619;
    public static final int gdt_file_path = 2131951620;
    public static final int ksad_file_paths = 2131951621;
    public static final int standalone_badge = 2131951625;
    public static final int standalone_badge_gravity_bottom_end = 2131951626;
    public static final int standalone_badge_gravity_bottom_start = 2131951627;
    public static final int standalone_badge_gravity_top_start = 2131951628;
    public static final int standalone_badge_offset = 2131951629;
    public static final int ttfile_paths = 2131951631;
}
