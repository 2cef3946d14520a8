/*
 * Media extractor for single still images in one of three container formats. The constructor fixes
 * the format and the MIME type given to an ImageInfo, created with -1 for both numeric arguments.
 * sniff checks the leading header bytes through a reused four-byte BufferReader. seek, init and
 * read are passed to that ImageInfo unchanged.
 */
package app.image;

import parsing.BufferReader;

import extractor.ImageInfo;

import extractor.ExtractorInput;
import extractor.ExtractorOutput;
import extractor.MediaExtractor;
import extractor.PeekableInput;
import extractor.SeekPosition;

public final class ImageFormatParser implements MediaExtractor {
    /**
     * In the constructor, 1 selects AVIF, 2 selects HEIF, and every other value selects WebP.
     */
    public final int formatType;

    /**
     * Four-byte scratch buffer, refilled before each header compare.
     */
    public final BufferReader buffer;
    public final ImageInfo decoder;

    public ImageFormatParser(int formatType) {
        this.formatType = formatType;

        switch (formatType) {
            case 1:
                buffer = new BufferReader(4);
                decoder = new ImageInfo("image/avif", -1, -1);
                break;
            case 2:
                buffer = new BufferReader(4);
                decoder = new ImageInfo("image/heif", -1, -1);
                break;
            default:
                buffer = new BufferReader(4);
                decoder = new ImageInfo("image/webp", -1, -1);
                break;
        }
    }

    private void clearState() {
    }

    private void initState() {
    }

    private void finishState() {
    }

    @Override
    public void release() {
    }

    @Override
    public boolean sniff(ExtractorInput input) {
        switch (formatType) {
            case 0: {
                // WebP detection: "RIFF", a 4-byte size, then "WEBP"
                PeekableInput in = (PeekableInput) input;
                // The buffer is reset before each peek, so each compare reads the four bytes just
                // peeked.
                this.buffer.reset(4);
                in.peekFully(this.buffer.data, 0, 4, false);
                // Bytes 0 to 3 must match; a mismatch rejects the input without peeking further.
                if (this.buffer.readUnsignedInt() != 0x52494646L) {
                    return false;
                }

                in.advancePeek(4, false); // skip 4-byte size
                this.buffer.reset(4);
                in.peekFully(this.buffer.data, 0, 4, false);
                // Bytes 8 to 11, after the skipped size field, decide the result.
                if (this.buffer.readUnsignedInt() == 0x57454250L) {
                    return true;
                } else {
                    return false;
                }
            }
            case 1: {
                // AVIF detection: "ftyp" followed by "avif"
                PeekableInput in = (PeekableInput) input;
                // The box type sits at bytes 4 to 7 and the major brand at bytes 8 to 11, so the
                // first four bytes are skipped.
                in.advancePeek(4, false); // skip 4-byte size

                buffer.reset(4);
                in.peekFully(buffer.data, 0, 4, false);
                if (buffer.readUnsignedInt() != 0x66747970L) return false; // "ftyp"

                buffer.reset(4);
                in.peekFully(buffer.data, 0, 4, false);
                // Only the major brand is compared, so a file whose major brand differs is
                // rejected even if it lists avif among its compatible brands.
                return buffer.readUnsignedInt() == 0x61766966L; // "avif"
            }
            default: {
                // HEIF detection: "ftyp" followed by "heic"
                PeekableInput in = (PeekableInput) input;
                in.advancePeek(4, false); // skip 4-byte size

                buffer.reset(4);
                in.peekFully(buffer.data, 0, 4, false);
                if (buffer.readUnsignedInt() != 0x66747970L) return false; // "ftyp"

                buffer.reset(4);
                in.peekFully(buffer.data, 0, 4, false);
                // Any brand value other than heic returns false.
                return buffer.readUnsignedInt() == 0x68656963L; // "heic"
            }
        }
    }

    @Override
    public void seek(long pos, long timeUs) {
        // Every branch calls the same ImageInfo method; the format mattered only when the
        // ImageInfo was built.
        switch (formatType) {
            case 1:
                decoder.seek(pos, timeUs);
                break;
            case 2:
                decoder.seek(pos, timeUs);
                break;
            default:
                decoder.seek(pos, timeUs);
                break;
        }
    }

    @Override
    public void init(ExtractorOutput output) {
        switch (formatType) {
            case 1:
                decoder.init(output);
                break;
            case 2:
                decoder.init(output);
                break;
            default:
                decoder.init(output);
                break;
        }
    }

    @Override
    public int read(ExtractorInput input, SeekPosition position) {
        // read returns whatever ImageInfo.read reports for this input and position.
        switch (formatType) {
            case 1:
                return decoder.read(input, position);
            case 2:
                return decoder.read(input, position);
            default:
                return decoder.read(input, position);
        }
    }
}
