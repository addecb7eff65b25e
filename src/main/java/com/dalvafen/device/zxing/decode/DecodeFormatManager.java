/*
 * Holds two fixed sets of ZXing barcode formats that a decoder can be given; the class carries
 * only constants.
 */
package com.dalvafen.device.zxing.decode;

import com.google.zxing.BarcodeFormat;

import java.util.EnumSet;
import java.util.Set;

/**
 * The groups of barcode formats the scanner decodes.
 */
public final class DecodeFormatManager {

    public static final Set<BarcodeFormat> INDUSTRIAL_FORMATS = EnumSet.of(BarcodeFormat.CODE_39,
            BarcodeFormat.CODE_93, BarcodeFormat.CODE_128, BarcodeFormat.ITF, BarcodeFormat.CODABAR);

    public static final Set<BarcodeFormat> QR_CODE_FORMATS = EnumSet.of(BarcodeFormat.QR_CODE);

    /**
     * Private, so no instance can be made.
     */
    private DecodeFormatManager() {
    }
}
