/*
 * Builds, once at class load, a map from seven decoded name strings to the indices 0 to 6, and
 * answers lookups by reading the next JSON property name and returning its index or -1. The static
 * block assigns encodedNames and the keys first, then calls spawn_StringTable_helper once per
 * entry, each with its own five arguments, to produce that entry's name. That helper reads the
 * shared static keys and cipher tables and runs its inner steps through reflective methods cached
 * in ReflectionCache.methods, whose names spawn_StringTable_helper_s builds. A failure while
 * decoding is thrown unchecked through raise out of class initialization.
 */
package app.ui;

import com.google.gson.stream.JsonReader;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public final class StringTable implements KeyLookup {
    /**
     * Name-to-index table read by lookup; it holds one entry per decoded name, so if two names
     * decoded the same, the later put would replace the earlier index.
     */
    private static final Map<String, Integer> tokens;
    /**
     * Keys combined with the cipher tables by spawn_StringTable_helper: keyA feeds the character
     * step, keyB the length step and keyC the position step; initKeys must set them before any
     * name is decoded.
     */
    private static int keyA;
    private static int keyB;
    private static int keyC;
    /**
     * Byte form of the cipher table; while it is non-null the decoder reads from it, otherwise
     * from cipherShorts.
     */
    private static byte[] cipherBytes;

    /**
     * Holds the per-step deltas that spawn_StringTable_helper_s adds after the first byte of a
     * method name.
     */
    private static final byte[] encodedNames;
    private static final int nameBase;
    private static short[] cipherShorts;

    @Override
    public final int lookup(JsonReader reader) {
        String _name = reader.nextName();
        Number number = tokens.get(_name);
        int n = number == null ? -1 : number.intValue();
        return n;
    }

    static {
        // Assigned before any decoding because spawn_StringTable_helper_s reads encodedNames.
        encodedNames = new byte[]{};
        nameBase = 110;

        // Must run before the first spawn_StringTable_helper call, which reads the keys and
        // cipherBytes set there.
        initKeys();

        AbstractMap<String, Integer> _entryMap = new HashMap<>();

        // Each of the seven blocks computes five arguments as a constant adjusted by an Android
        // framework call, decodes one name into a one-slot array and stores it under a fixed
        // index.
        int seed = TextUtils.indexOf("", "") - 671238719;
        byte xorKey = (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset = View.resolveSizeAndState(0, 0, 0) - 735714474;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int encodedLength = -53 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        short addend = (short) (ViewConfiguration.getKeyRepeatDelay() >> 16);
        Object[] _out = new Object[1];
        spawn_StringTable_helper(seed, xorKey, offset, encodedLength, addend, _out);
        _entryMap.put((String) _out[0], 4);

        int seed2 = -671238688 - TextUtils.lastIndexOf("", '0');
        byte xorKey2 = (byte) KeyEvent.getDeadChar(0, 0);
        int offset2 = -735714465 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        int encodedLength2 = Color.blue(0) - 54;
        short addend2 = (short) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] _out2 = new Object[1];
        spawn_StringTable_helper(seed2, xorKey2, offset2, encodedLength2, addend2, _out2);
        _entryMap.put((String) _out2[0], 6);

        int seed3 = Drawable.resolveOpacity(0, 0) - 671238678;
        byte xorKey3 = (byte) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        int offset3 = Drawable.resolveOpacity(0, 0) - 735714461;
        int encodedLength3 = -54 - (android.os.Process.myPid() >> 22);
        short addend3 = (short) Color.red(0);
        Object[] _out3 = new Object[1];
        spawn_StringTable_helper(seed3, xorKey3, offset3, encodedLength3, addend3, _out3);
        _entryMap.put((String) _out3[0], 0);

        int seed4 = (ViewConfiguration.getScrollDefaultDelay() >> 16) - 671238719;
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte xorKey4 = (byte) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        int offset4 = -735714459 - TextUtils.lastIndexOf("", '0', 0);
        int encodedLength4 = (ViewConfiguration.getFadingEdgeLength() >> 16) - 54;
        short addend4 = (short) (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] _out4 = new Object[1];
        spawn_StringTable_helper(seed4, xorKey4, offset4, encodedLength4, addend4, _out4);
        _entryMap.put((String) _out4[0], 1);

        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int seed5 = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 671238677;
        byte xorKey5 = (byte) Color.alpha(0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int offset5 = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 735714452;
        int encodedLength5 = (ViewConfiguration.getTapTimeout() >> 16) - 54;
        short addend5 = (short) (TextUtils.lastIndexOf("", '0', 0) + 1);
        Object[] _out5 = new Object[1];
        spawn_StringTable_helper(seed5, xorKey5, offset5, encodedLength5, addend5, _out5);
        _entryMap.put((String) _out5[0], 5);

        int seed6 = (ViewConfiguration.getEdgeSlop() >> 16) - 671238670;
        byte xorKey6 = (byte) TextUtils.getOffsetBefore("", 0);
        int offset6 = -735714445 - ImageFormat.getBitsPerPixel(0);
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216 as an int, so this gives -54,
        // the same value encodedLength2 gets since Color.blue(0) is 0.
        int encodedLength6 = Color.rgb(0, 0, 0) + 16777162;
        short addend6 = (short) (-1 - TextUtils.indexOf("", '0', 0));
        Object[] _out6 = new Object[1];
        spawn_StringTable_helper(seed6, xorKey6, offset6, encodedLength6, addend6, _out6);
        _entryMap.put((String) _out6[0], 3);

        int seed7 = -671238679 - ExpandableListView.getPackedPositionChild(0L);
        byte xorKey7 = (byte) View.resolveSize(0, 0);
        int offset7 = View.MeasureSpec.getSize(0) - 735714440;
        int encodedLength7 = -54 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        short addend7 = (short) View.resolveSize(0, 0);
        Object[] _out7 = new Object[1];
        spawn_StringTable_helper(seed7, xorKey7, offset7, encodedLength7, addend7, _out7);
        _entryMap.put((String) _out7[0], 2);

        // The map reaches the final field only after all seven entries are stored.
        tokens = _entryMap;
    }


    /**
     * Throws any Throwable without a throws clause: the cast to T is erased, so checked exceptions
     * pass as unchecked; the RuntimeException return type only lets callers write throw raise(e)
     * and is never actually returned.
     */
    private static final <T extends Throwable> RuntimeException raise(Throwable _exception) throws T {
        throw (T)(_exception);
    }


    // Decodes one name from the cipher tables into _out[0]
    private static void spawn_StringTable_helper(int seed, byte xorKey, int offset, int encodedLength, short addend, Object[] _out)  {
        // Every path either writes the name to _out[0] or throws through raise; the decode block
        // is left with break only after the failure is stored.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthKey = keyB;
            Throwable failure;
            decode: {
                int length;
                // The length step invokes a cached static method taking two ints, here
                // encodedLength and keyB; on first use it is found by reflection and stored under
                // its fixed key, so later calls skip the lookup.
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthKey;
                    args[0] = encodedLength;
                    Object method = ReflectionCache.methods.get(-1114667430);
                    if (method == null) {
                        Class helper = (Class) ReflectionCache.loadClass(View.MeasureSpec.getMode(0) + 220,
                                (ViewConfiguration.getKeyRepeatDelay() >> 16) + 4,
                                (char) (Color.rgb(0, 0, 0) + 16777216));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        spawn_StringTable_helper_s(first, second, (byte) second, name);
                        method = helper.getMethod((String) name[0], int.class, int.class);
                        ReflectionCache.methods.put(-1114667430, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break decode;
                }
                int recomputed;
                // A length of -1 sets recomputed to 1, which both triggers recomputing the length
                // from the cipher tables and adds 1 to the starting position below.
                if (length == -1) {
                    recomputed = 1;
                } else {
                    recomputed = 0;
                }
                if (recomputed != 0) {
                    // Each byte goes through a cached one-int reflective method; bytes stays
                    // non-null exactly when cipherBytes is, so the test below picks the byte table
                    // over cipherShorts.
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] converted = new byte[count];
                        for (int index = 0; index < count; index++) {
                            byte value = bytes[index];
                            byte convertedValue;
                            try {
                                Object[] args = {(int) value};
                                Object method = ReflectionCache.methods.get(-307967210);
                                if (method == null) {
                                    Class helper = (Class) ReflectionCache.loadClass(View.resolveSize(0, 0) + 196,
                                            4 - TextUtils.getCapsMode("", 0, 0),
                                            (char) (48 - AndroidCharacter.getMirror('0')));
                                    byte nameLength = (byte) encodedNames.length;
                                    Object[] name = new Object[1];
                                    spawn_StringTable_helper_s((byte) 0, nameLength, (byte) (nameLength - 4), name);
                                    method = helper.getMethod((String) name[0], int.class);
                                    ReflectionCache.methods.put(-307967210, method);
                                }
                                convertedValue = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            converted[index] = convertedValue;
                        }
                        bytes = converted;
                    }
                    if (bytes != null) {
                        byte[] source = cipherBytes;
                        int offsetKey = keyC;
                        int sourceIndex;
                        // The index into cipherBytes comes from the same cached two-int method as
                        // the length, here applied to offset and keyC.
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetKey;
                            args[0] = offset;
                            Object method = ReflectionCache.methods.get(-1114667430);
                            if (method == null) {
                                int classIndex = 220 - View.resolveSizeAndState(0, 0, 0);
                                int classLength = Color.alpha(0) + 4;
                                float minVolume = AudioTrack.getMinVolume();
                                Class helper = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                byte first = (byte) 0;
                                byte second = (byte) first;
                                Object[] name = new Object[1];
                                spawn_StringTable_helper_s(first, second, (byte) second, name);
                                method = helper.getMethod((String) name[0], int.class, int.class);
                                ReflectionCache.methods.put(-1114667430, method);
                            }
                            sourceIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        // XOR with the long constant followed by the casts keeps only its low
                        // bits, first 32 then 8, so the recomputed length is a signed byte in
                        // -128..127; a result of zero or less skips decoding and gives an empty
                        // name.
                        length = (byte) ((byte) (int) (source[sourceIndex] ^ 0xE863DD88468E36EFL)
                                + (int) (keyB ^ 0xE863DD88468E36EFL));
                    } else {
                        // Without a byte table the length is read from cipherShorts at offset plus
                        // a keyC-derived shift and narrowed to a short.
                        length = (short) ((short) (int) (cipherShorts[offset
                                + (int) (keyC ^ 0xE863DD88468E36EFL)] ^ 0xE863DD88468E36EFL)
                                + (int) (keyB ^ 0xE863DD88468E36EFL));
                    }
                }
                // A name has exactly length characters: the one in state.current after the
                // reflective call comes first and the loop adds length - 1 more, so for length 3
                // steps 1 and 2 append the second and third.
                if (length > 0) {
                    // pos marks the next index to read; the loop reads it and moves downward, so
                    // the name is taken from the table back to front.
                    state.pos = offset + length - 2 + (int) (keyC ^ 0xE863DD88468E36EFL) + recomputed;
                    int charKey = keyA;
                    Object appended;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = charKey;
                        args[1] = seed;
                        args[0] = state;
                        // This cached four-argument method receives the state, seed, keyA and
                        // builder, and the object it returns is used as the StringBuilder to
                        // append to.
                        Object method = ReflectionCache.methods.get(-1506501903);
                        if (method == null) {
                            int classIndex = 184 - KeyEvent.keyCodeFromString("");
                            int classLength = android.os.Process.getGidForName("") + 5;
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            Class helper = (Class) ReflectionCache.loadClass(classIndex, classLength,
                                    (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 26663));
                            byte first = (byte) 0;
                            byte second = (byte) (first + 1);
                            Object[] name = new Object[1];
                            spawn_StringTable_helper_s(first, second, (byte) (second - 1), name);
                            method = helper.getMethod((String) name[0], Object.class, int.class, int.class, Object.class);
                            ReflectionCache.methods.put(-1506501903, method);
                        }
                        appended = ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    ((StringBuilder) appended).append(state.current);
                    state.previous = state.current;
                    byte[] bytes = cipherBytes;
                    if (bytes != null) {
                        int count = bytes.length;
                        byte[] rByteArray = new byte[count];
                        for (int vi = 0; vi < count; vi++) {
                            rByteArray[vi] = (byte) (int) (bytes[vi] ^ 0xE863DD88468E36EFL);
                        }
                        bytes = rByteArray;
                    }
                    // Chooses, once for all remaining characters, whether to read cipherBytes or
                    // cipherShorts.
                    int useBytes = bytes != null ? 1 : 0;
                    state.step = 1;
                    while (state.step < length) {
                        if (useBytes != 0) {
                            // Each character is the previous one plus (table value + addend) XOR
                            // xorKey, so characters are deltas chained from the first; the char
                            // cast wraps the sum modulo 65536.
                            byte previous = (byte) (int) (cipherBytes[state.pos--]
                                    ^ 0xE863DD88468E36EFL);
                            state.current = (char) (state.previous + ((byte) (previous + addend) ^ xorKey));
                        } else {
                            short previous = (short) (int) (cipherShorts[state.pos--]
                                    ^ 0xE863DD88468E36EFL);
                            state.current = (char) (state.previous + ((short) (previous + addend) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.step++;
                    }
                }
                // When length is not positive the builder is empty and an empty string, not null,
                // is stored.
                String _result
                        = builder.toString();
                _out[0] = _result;
                return;
            }
            // Rethrow the cause of a failed reflective call, if there is one
            Throwable cause = failure.getCause();
            // invoke wraps an exception thrown by the called method in InvocationTargetException,
            // whose cause is that exception; a failure with no cause is thrown as it is.
            if (cause != null) {
                throw cause;
            }
            throw failure;
        }
        catch (Throwable _exception) { throw raise(_exception); }
    }


    /**
     * The static block calls this before any decoding, since spawn_StringTable_helper reads every
     * value set here.
     */
    static void initKeys() {
        keyB
                = 1183725274;
        keyC
                = 1834232389;
        keyA
                = 1854700653;
        cipherBytes
                = new byte[]{};
    }

    /**
     * Builds a method name of len = 1 - 3 * lengthSeed bytes, the first being 101 - valueSeed and
     * each later one adding encodedNames[v2] as v2 climbs from 2 * indexSeed + 4. Every call shown
     * passes lengthSeed 0, so len is 1 and the loop stores one byte and returns before reading
     * encodedNames.
     */
    private static void spawn_StringTable_helper_s(int lengthSeed, byte valueSeed, int indexSeed, Object[] _out) {
        byte[] source = encodedNames;
        int len = 1 - lengthSeed * 3;
        int v2 = indexSeed * 2 + 4;
        int v4 = 101 - valueSeed;
        byte[] v1 = new byte[len];

        int v5;
        if (source == null) {
            v4 += len;
            v2++;
            v5 = 0;
        } else {
            v5 = 0;
        }

        for(;;) {
            int v2_1 = v5 + 1;
            v1[v5] = ((byte)v4);
            if (v2_1 == len) {
                // String(byte[], int) makes each char (hibyte << 8) | (b & 0xFF); with hibyte 0
                // each byte becomes a char in 0..255.
                _out[0] = new String(v1, 0);
                return;
            }

            v4 += source[v2];
            ++v2;
            v5 = v2_1;
        }
    }
}
