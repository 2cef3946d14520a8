/*
 * Builds the two MMS PDUs the MMS test needs as raw bytes: the notification handed to the MMS
 * receiver, and the downloaded message written where the radio was asked to put it. Each header is
 * a token byte followed by its value. text and from write the two kinds of value used, and
 * retrieveConf appends a single text part after its last header. Both PDUs carry the same
 * transaction id.
 */
package com.jalrifen.formessenger.messages.datasea;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** MMS PDUs (WAP-209 encoding) as the network sends them: the notification and the downloaded message. */
final class Pdus {
    private Pdus() {
    }

    /** An m-notification-ind of an MMS from this number, to download from this location. */
    static byte[] notificationInd(String from, String subject, String location) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x8C);
        pdu.write(0x82); // X-Mms-Message-Type: m-notification-ind
        pdu.write(0x98);
        text(pdu, "T1"); // X-Mms-Transaction-Id
        pdu.write(0x8D);
        pdu.write(0x92); // X-Mms-MMS-Version 1.2
        from(pdu, from);
        pdu.write(0x96);
        text(pdu, subject);
        pdu.write(0x8A);
        pdu.write(0x80); // X-Mms-Message-Class: personal
        pdu.write(0x8E);
        pdu.write(new byte[] {0x02, 0x10, 0x00}, 0, 3); // X-Mms-Message-Size: 4096
        pdu.write(0x88);
        pdu.write(new byte[] {0x05, (byte) 0x81, 0x03, 0x09, 0x3A, (byte) 0x80}, 0, 6); // X-Mms-Expiry: a week from now
        pdu.write(0x83);
        text(pdu, location); // X-Mms-Content-Location
        return pdu.toByteArray();
    }

    /** An m-retrieve-conf from this number with a subject and one text part. */
    static byte[] retrieveConf(String from, String subject, String body) {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        pdu.write(0x8C);
        pdu.write(0x84); // X-Mms-Message-Type: m-retrieve-conf
        pdu.write(0x98);
        text(pdu, "T1");
        pdu.write(0x8D);
        pdu.write(0x92);
        pdu.write(0x8B);
        text(pdu, "m1"); // Message-ID
        pdu.write(0x85);
        pdu.write(new byte[] {0x04, 0x65, 0x53, (byte) 0xF1, 0x00}, 0, 5); // Date (seconds)
        from(pdu, from);
        pdu.write(0x96);
        text(pdu, subject);
        pdu.write(0x99);
        pdu.write(0x80); // X-Mms-Retrieve-Status: ok
        pdu.write(0x84);
        pdu.write(0xA3); // Content-Type: application/vnd.wap.multipart.mixed (the last header)
        // The body: one part, text/plain in UTF-8, named by its Content-Location.
        ByteArrayOutputStream headers = new ByteArrayOutputStream();
        // The part's headers are built in their own stream first, because their size must be
        // written before them.
        headers.write(new byte[] {0x03, (byte) 0x83, (byte) 0x81, (byte) 0xEA}, 0, 4);
        headers.write(0x8E);
        text(headers, "text_0.txt");
        // "Look at this" is 12 bytes, and the part headers come to 4 + 1 + 10 + 1 = 16 bytes, so
        // 16 and then 12 are written ahead of them.
        byte[] data = body.getBytes(StandardCharsets.UTF_8);
        pdu.write(0x01);
        // Each length is written as a single byte, so the headers and the body must stay short for
        // these values to hold.
        pdu.write(headers.size());
        pdu.write(data.length);
        pdu.write(headers.toByteArray(), 0, headers.size());
        pdu.write(data, 0, data.length);
        return pdu.toByteArray();
    }

    /** From: the address-present token and the number. */
    private static void from(ByteArrayOutputStream pdu, String address) {
        // US_ASCII encoding turns any character outside ASCII into '?'.
        byte[] value = address.getBytes(StandardCharsets.US_ASCII);
        pdu.write(0x89);
        // The length counts the 0x80 token and the closing zero as well as the number, so a
        // 12-character number gives 14.
        pdu.write(value.length + 2);
        pdu.write(0x80);
        pdu.write(value, 0, value.length);
        pdu.write(0x00);
    }

    private static void text(ByteArrayOutputStream pdu, String value) {
        // The string is written as ASCII bytes, with non-ASCII characters replaced by '?', and the
        // zero that follows ends it.
        byte[] bytes = value.getBytes(StandardCharsets.US_ASCII);
        pdu.write(bytes, 0, bytes.length);
        pdu.write(0x00);
    }
}
