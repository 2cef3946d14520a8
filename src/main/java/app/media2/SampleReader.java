/*
 * Stores sample bytes in a linked chain of fixed-size segments backed by blocks from a shared
 * pool, and copies them back out, turning an encryption header into decoder crypto fields on the
 * way. prepareWrite attaches a pool block to the write segment when it has none and reports how
 * many bytes fit before that segment ends. discardTo hands blocks of segments wholly behind a
 * position back to the pool and moves the read segment forward. The second constructor reuses the
 * same Object fields for another job: startLoading starts a load on each non-excluded source in a
 * Set and chains their futures into one. What each field holds therefore depends on the
 * constructor that built the instance.
 */
package app.media2;

import broadcast.ResultMapper;

import state.BufferSegment;

import android.content.Context;
import android.media.MediaCodec;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.At;
import com.google.android.gms.internal.ads.Lt;
import com.google.android.gms.internal.ads.Tk;
import com.google.android.gms.internal.ads.U5_2;
import com.google.android.gms.internal.ads.h_2;
import com.google.android.gms.internal.ads.js;
import com.google.android.gms.internal.ads.lc_2;
import com.google.android.gms.internal.ads.mj;
import com.google.android.gms.internal.ads.qh;
import com.google.android.gms.internal.ads.sp;
import com.google.android.gms.internal.ads.wp;
import com.google.android.gms.internal.ads.xp;
import com.google.android.gms.internal.ads.zn;
import com.google.android.gms.internal.ads.zt;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SampleReader {

  /**
   * prepareWrite treats this as the absolute write position, while startLoading overwrites it with
   * the elapsed-realtime start of a load.
   */
  public long offset;
  /**
   * Length given to each new segment; the first constructor sets it to the pool's block size.
   */
  public int allocationLength;

  /**
   * The BlockPool in the segment role, or the Context in the loading role.
   */
  public final Object allocator;
  public final Object listeners;

  /**
   * Segment pointers in the first role: readSegment is the oldest segment still holding a block,
   * writeSegment the one being filled; in the loading role they hold the callback, config and
   * header.
   */
  public Object readSegment;
  public Object lastSegment;
  public Object writeSegment;

  /**
   * All three pointers start on one empty segment from 0 one block long, and a 32-byte scratch
   * reader is created.
   */
  public SampleReader(allocation.BlockPool blockPool) {
    this.allocator = blockPool;
    this.allocationLength = blockPool.blockSize;
    this.listeners = new util.BufferReader(32);
    BufferSegment initialSegment = new BufferSegment(0, allocationLength);
    this.readSegment = initialSegment;
    this.lastSegment = initialSegment;
    this.writeSegment = initialSegment;
  }

  /**
   * Loading role: offset and allocationLength stay zero until startLoading sets offset.
   */
  public SampleReader(Context context, Lt readCallback, Set excludedIds, wp segmentConfig, mj header) {
    offset = 0;
    allocationLength = 0;
    allocator = context;
    this.readSegment = readCallback;
    this.listeners = excludedIds;
    this.lastSegment = segmentConfig;
    this.writeSegment = header;
  }

  /**
   * Copies {@code length} bytes starting at {@code readPosition} from the chain of buffer segments
   * into the given buffer.
   *
   * <p>Segments that end at or before {@code readPosition} are skipped. Returns the segment that
   * holds the next unread byte.
   */
  public static BufferSegment readBuffer(BufferSegment firstSegment, long readPosition, ByteBuffer buffer, int length) {
    BufferSegment bufferSegment = firstSegment;
    long position = readPosition;
    int remaining = length;
    // Skips whole segments before readPosition; the chain must reach readPosition or the walk runs
    // off its end.
    while (position >= bufferSegment.endOffset) {
      bufferSegment = (BufferSegment) bufferSegment.next;
    }

    while (remaining > 0) {
      // Reads are capped at the rest of the current segment: for a segment [0,100), position 90
      // and 30 bytes wanted, it copies 10, moves on, then copies 20.
      int bytesToRead = Math.min(remaining, (int) (bufferSegment.endOffset - position));
      allocation.DataBlock dataBlock = (allocation.DataBlock) bufferSegment.data;
      // The block's bytes may start at dataBlock.offset inside a larger array, so both offsets are
      // added.
      int positionInSegment = (int) (position - ((long) bufferSegment.startOffset));
      buffer.put(dataBlock.data, dataBlock.offset + positionInSegment, bytesToRead);
      remaining -= bytesToRead;
      position += bytesToRead;
      // Moves on only once a segment is used up, so the returned segment holds the next unread
      // byte.
      if (position == bufferSegment.endOffset) {
        bufferSegment = (BufferSegment) bufferSegment.next;
      }
    }
    return bufferSegment;
  }

  /**
   * Same walk as readBuffer, but copies into a byte array instead of a ByteBuffer.
   */
  public static BufferSegment readBytes(BufferSegment firstSegment, long readPosition, byte[] target, int length) {
    BufferSegment bufferSegment = firstSegment;
    long position = readPosition;
    int remaining = length;
    while (position >= bufferSegment.endOffset) {
      bufferSegment = (BufferSegment) bufferSegment.next;
    }
    // requested - remaining is the index in target where the next chunk lands.
    int requested = length;

    while (remaining > 0) {
      int bytesToRead = Math.min(remaining, (int) (bufferSegment.endOffset - position));
      allocation.DataBlock dataBlock = (allocation.DataBlock) bufferSegment.data;
      int offsetInSegment = (int) (position - ((long) bufferSegment.startOffset));
      System.arraycopy(dataBlock.data, dataBlock.offset + offsetInSegment, target, requested - remaining, bytesToRead);
      remaining -= bytesToRead;
      position += bytesToRead;
      if (position == bufferSegment.endOffset) {
        bufferSegment = (BufferSegment) bufferSegment.next;
      }
    }
    return bufferSegment;
  }

  /**
   * Reads the sample found at sampleHolder.position whose length is sampleHolder.remaining. For
   * encrypted samples it first takes a header (a signal byte, the IV, then an optional subsample
   * table), fills the crypto data and moves position and remaining past it. The rest goes either
   * into output.data, or into a length-prefixed part plus supplementalData.
   */
  public static BufferSegment readSampleWithEncryption(
    BufferSegment firstSegment,
    decoder.DecoderBuffer output,
    sampling.TransportResponse sampleHolder,
    util.BufferReader bufferReader) {
    BufferSegment readFrom = firstSegment;

    // Encrypted sample: read the IV and the subsample layout first.
    if (output.hasFlag(1073741824)) {
      // Header reads advance a local copy, and the holder is updated only once at the end.
      long dataPosition = sampleHolder.position;
      bufferReader.reserve(1);
      readFrom = readBytes(readFrom, dataPosition, bufferReader.data, 1);
      dataPosition += 1L;
      byte signalByte = bufferReader.data[0];
      // Top bit flags a subsample table and the low seven bits give the IV size: 0x88 means a
      // table follows and the IV is 8 bytes.
      boolean subsampleEncryption = (signalByte & 0x80) != 0;
      int ivSize = (signalByte & 0x7F);

      decoder.CryptoData cryptoInfo = output.cryptoData;
      byte[] iv = cryptoInfo.iv;
      if (iv == null) {
        // Zeroing a reused IV keeps bytes from an earlier, longer IV out of a shorter one.
        cryptoInfo.iv = new byte[16];
      } else {
        // Clear any previous IV before reading this sample's.
        Arrays.fill(iv, (byte) 0);
      }
      readFrom = readBytes(readFrom, dataPosition, cryptoInfo.iv, ivSize);
      dataPosition += ivSize;

      int subsampleCount = 1;
      if (subsampleEncryption) {
        bufferReader.reserve(2);
        readFrom = readBytes(readFrom, dataPosition, bufferReader.data, 2);
        dataPosition += 2L;
        // Subsample count is an unsigned 16-bit value.
        subsampleCount = bufferReader.readUnsignedShort();
      }

      int[] clearDataSizes = cryptoInfo.numBytesOfClearData;
      // Arrays are reused when big enough, so only the first subsampleCount entries mean anything.
      if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
        clearDataSizes = new int[subsampleCount];
      }
      int[] encryptedDataSizes = cryptoInfo.numBytesOfEncryptedData;
      if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
        encryptedDataSizes = new int[subsampleCount];
      }

      if (subsampleEncryption) {
        // Each entry is 6 bytes, a 2-byte clear size then a 4-byte encrypted size, so 3 subsamples
        // take 18 bytes.
        int subsampleDataSize = 6 * subsampleCount;
        bufferReader.reserve(subsampleDataSize);
        readFrom = readBytes(readFrom, dataPosition, bufferReader.data, subsampleDataSize);
        dataPosition += subsampleDataSize;
        // Parses the table from the start of the scratch data.
        bufferReader.setPosition(0);
        for (int i = 0; i < subsampleCount; i++) {
          clearDataSizes[i] = bufferReader.readUnsignedShort();
          encryptedDataSizes[i] = bufferReader.readInt();
        }
      } else {
        clearDataSizes[0] = 0;
        // Without a table the rest of the sample is one encrypted run: with remaining 1000 and a
        // 9-byte header (1 signal byte plus an 8-byte IV), that gives 991.
        encryptedDataSizes[0] = sampleHolder.remaining - (int) (dataPosition - sampleHolder.position);
      }

      encryption.EncryptionInfo encryptionParams = (encryption.EncryptionInfo) sampleHolder.info;
      byte[] keyBytes = encryptionParams.key;
      byte[] existingIv = cryptoInfo.iv;
      cryptoInfo.numSubSamples = subsampleCount;
      cryptoInfo.numBytesOfClearData = clearDataSizes;
      cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
      cryptoInfo.key = keyBytes;
      cryptoInfo.iv = existingIv;
      cryptoInfo.mode = encryptionParams.mode;
      cryptoInfo.encryptedBlocks = encryptionParams.encryptedBlocks;
      cryptoInfo.clearBlocks = encryptionParams.clearBlocks;

      // The same layout is mirrored into the framework CryptoInfo passed to MediaCodec.
      MediaCodec.CryptoInfo frameworkCryptoInfo = cryptoInfo.frameworkCryptoInfo;
      frameworkCryptoInfo.numSubSamples = subsampleCount;
      frameworkCryptoInfo.numBytesOfClearData = clearDataSizes;
      frameworkCryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
      frameworkCryptoInfo.key = keyBytes;
      frameworkCryptoInfo.iv = existingIv;
      frameworkCryptoInfo.mode = cryptoInfo.mode;

      // MediaCodec.CryptoInfo.Pattern exists only from API 24, so the block pattern is set only
      // there.
      if (util.InflateUtils.sdkInt >= 24) {
        qh patternHolder = (qh) cryptoInfo.patternHolder;
        patternHolder.getClass();
        ((MediaCodec.CryptoInfo.Pattern) patternHolder.A).set(cryptoInfo.encryptedBlocks, cryptoInfo.clearBlocks);
        ((MediaCodec.CryptoInfo) patternHolder.z).setPattern((MediaCodec.CryptoInfo.Pattern) patternHolder.A);
      }

      // Header length consumed, e.g. 1 + 16 + 2 + 12 = 31 for a 16-byte IV and two subsamples.
      int bytesRead = (int) (dataPosition - sampleHolder.position);
      sampleHolder.position += bytesRead;
      sampleHolder.remaining -= bytesRead;
    }

    // Sample carries a length-prefixed block ahead of the trailing extra data.
    if (output.hasFlag(268435456)) {
      bufferReader.reserve(4);
      readFrom = readBytes(readFrom, sampleHolder.position, bufferReader.data, 4);
      // Size of the part that goes to output.data; what follows it goes to supplementalData.
      int supplementalSize = bufferReader.readInt();
      sampleHolder.position += 4L;
      sampleHolder.remaining -= 4;
      output.ensureSpaceForWrite(supplementalSize);
      readFrom = readBuffer(readFrom, sampleHolder.position, output.data, supplementalSize);
      sampleHolder.position += supplementalSize;
      sampleHolder.remaining -= supplementalSize;
      // supplementalData is reallocated only if too small, otherwise cleared and reused.
      if (output.supplementalData == null || output.supplementalData.capacity() < sampleHolder.remaining) {
        output.supplementalData = ByteBuffer.allocate(sampleHolder.remaining);
      } else {
        ((Buffer) output.supplementalData).clear();
      }
      readFrom = readBuffer(readFrom, sampleHolder.position, output.supplementalData, sampleHolder.remaining);
    } else {
      // No split: every remaining byte goes to output.data.
      output.ensureSpaceForWrite(sampleHolder.remaining);
      readFrom = readBuffer(readFrom, sampleHolder.position, output.data, sampleHolder.remaining);
    }
    return readFrom;
  }

  /**
   * A value of -1 means nothing to discard.
   */
  public void discardTo(long offset) {
    if (offset == -1L) {
      return;
    }
    // Frees every segment that ends at or before offset, so a segment that still holds the byte at
    // offset is kept.
    while (offset >= ((BufferSegment) this.readSegment).endOffset) {
      allocation.BlockPool blockPool = (allocation.BlockPool) this.allocator;
      allocation.DataBlock dataBlock = (allocation.DataBlock) ((BufferSegment) this.readSegment).data;

      // The pool is locked the same way prepareWrite locks it, and notifyAll wakes any thread
      // waiting on the pool.
      synchronized (blockPool) {
        blockPool.available[blockPool.availableCount++] = dataBlock;
        blockPool.outstanding--;
        blockPool.notifyAll();
      }
      BufferSegment oldSegment = (BufferSegment) this.readSegment;
      // Detaching data and next keeps the freed segment from holding the block or the rest of the
      // chain.
      oldSegment.data = null;
      BufferSegment nextSegment = (BufferSegment) oldSegment.next;
      oldSegment.next = null;
      this.readSegment = nextSegment;
    }
    // Stops lastSegment from pointing at a segment that was just freed.
    if (((BufferSegment) lastSegment).startOffset < ((BufferSegment) this.readSegment).startOffset) {
      lastSegment = this.readSegment;
    }
  }


  /**
   * Attaches a block only when the write segment has none, then returns how much of length fits.
   */
  public int prepareWrite(int length) {
    BufferSegment currentWriteSegment = (BufferSegment) this.writeSegment;
    if (((allocation.DataBlock) currentWriteSegment.data) == null) {
      allocation.BlockPool dataBlockAllocator = (allocation.BlockPool) this.allocator;
      allocation.DataBlock newDataBlock;
      synchronized (dataBlockAllocator) {
        ++dataBlockAllocator.outstanding;
        // Reuses the most recently returned block when one is free, clearing its slot.
        if (dataBlockAllocator.availableCount > 0) {
          allocation.DataBlock[] dataBlocks = dataBlockAllocator.available;
          dataBlockAllocator.availableCount--;
          newDataBlock = dataBlocks[dataBlockAllocator.availableCount];
          newDataBlock.getClass();
          dataBlockAllocator.available[dataBlockAllocator.availableCount] = null;
        } else {
          newDataBlock = new allocation.DataBlock(new byte[dataBlockAllocator.blockSize], 0);
          allocation.DataBlock[] dataBlocks = dataBlockAllocator.available;
          int maxOutstandingDataBlocks = dataBlockAllocator.outstanding;
          // Grows the free array once outstanding blocks outnumber its slots, so discardTo has
          // room to return them all.
          if (maxOutstandingDataBlocks > dataBlocks.length) {
            dataBlockAllocator.available = Arrays.copyOf(dataBlocks, dataBlocks.length * 2);
          }
        }
      }
      // Appends the next segment starting where this one ends; writeSegment itself is not moved
      // here.
      BufferSegment newBufferSegment = new BufferSegment(((BufferSegment) this.writeSegment).endOffset, allocationLength);
      currentWriteSegment.data = newDataBlock;
      currentWriteSegment.next = newBufferSegment;
    }

    BufferSegment updatedWriteSegment = (BufferSegment) this.writeSegment;
    // E.g. segment end 65536, offset 65000 and length 1000 give 536.
    int bytesAvailable = (int) ((updatedWriteSegment).endOffset - offset);
    return Math.min(length, bytesAvailable);
  }

  public At startLoading(Object data) {
    sp log = Tk.d((Context) this.allocator, 8);
    log.f();
    ArrayList sources = new ArrayList(((Set) this.listeners).size());

    List excludedIds = new ArrayList();
    // A comma-separated list of source ids in config; an empty value excludes none.
    if (!((String) settings.ConfigReader.shared.store.get(U5_2.W9)).isEmpty()) {
      excludedIds = Arrays.asList(((String) settings.ConfigReader.shared.store.get(U5_2.W9)).split(","));
    }

    runtime.SdkGlobals.instance.clock.getClass();
    // Start time of the whole load, kept in offset.
    offset = SystemClock.elapsedRealtime();
    Iterator it = ((Set) this.listeners).iterator();
    while (it.hasNext()) {
      zn source = (zn) it.next();
      // Source ids are compared as strings against the excluded list.
      if (!excludedIds.contains(String.valueOf(source.a()))) {
        runtime.SdkGlobals.instance.clock.getClass();
        long sourceOffset = SystemClock.elapsedRealtime();
        futures.LoadRequest future = ((zn) source).c();
        Executor executor = lc_2.f;

        // Each listener gets its own start time and source, and runs on a shared executor.
        future.addListener(new h_2(this, sourceOffset, (zn) source), executor);
        sources.add(future);
      }
    }
    // The gathered futures are combined into one chained future that carries the mapper and the
    // callback from readSegment.
    js futureList = js.s(sources);
    ResultMapper mapper = new ResultMapper(16, sources, data);
    At chainedFuture = new At(futureList, true, false);
    zt chainCallback = new zt(chainedFuture, mapper, (Lt) this.readSegment);
    chainedFuture.N = chainCallback;
    chainedFuture.x();

    Object result = chainedFuture;
    // When xp.a() returns true, the chained future is also handed to Tk.d0 with the config and
    // log.
    if (xp.a()) {
      Tk.d0(chainedFuture, (wp) this.lastSegment, log, false);
      result = chainedFuture;
    }
    return (At) result;
  }


}
