package maxicode.decoder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.ChecksumException;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.Map;

import com.google.zxing.maxicode.decoder.Decoder;

/**
 * This implementation can detect and decode a MaxiCode in an image.
 */
public final class MaxiCodeReader implements Reader {

  /**
   * Shared zero-length array for results; the pure-image sampler records no corner or finder
   * points.
   */
  public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];
  public final Decoder decoder = new Decoder();

  /**
   * Decodes with no hints.
   */
  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, ChecksumException, FormatException {
    return decode(image, null);
  }

  /**
   * Locates and decodes a MaxiCode in an image.
   *
   * @return the decoded result
   * @throws NotFoundException if a MaxiCode cannot be found
   * @throws FormatException   if a MaxiCode cannot be decoded
   * @throws ChecksumException if error correction fails
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws NotFoundException, ChecksumException, FormatException {
    BitMatrix matrix = sampleBitMatrix(image.getBlackMatrix());
    DecoderResult decoderResult = decoder.decode(matrix, hints);
    // The point list is empty because sampling assumes the code fills its enclosing rectangle, so
    // no locations are found.
    Result result = new Result(decoderResult.getText(),
                              decoderResult.getRawBytes(),
                              EMPTY_POINTS,
                              BarcodeFormat.MAXICODE);
    // Error-correction metadata is attached only when the decoder reports a level.
    String ecLevel = decoderResult.getECLevel();
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }


  /**
   * Holds no per-image state, so there is nothing to clear.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  public static BitMatrix sampleBitMatrix(BitMatrix image) throws NotFoundException {
    // Note that MaxiCode reader effectively always assumes the developer
    // has arranged for any rotation or mirroring to have been done to the
    // input image.

    // Find the rectangle enclosing the set bits
    int[] enclosingRectangle = image.getEnclosingRectangle();
    // An image with no set bits has no rectangle, which is reported as not found.
    if (enclosingRectangle == null) {
      throw NotFoundException.getNotFoundInstance();
    }

    int left = enclosingRectangle[0];
    int top = enclosingRectangle[1];
    int width = enclosingRectangle[2];
    int height = enclosingRectangle[3];

    // Make sure points are fit exactly in center of modules
    BitMatrix matrix = new BitMatrix(30, 33);
    for (int y = 0; y < 33; y++) {
      // Samples the vertical centre of each of 33 rows, e.g. height 66, y 0 gives top + 1.
      int iy = top + (y * height + height / 2) / 33;
      for (int x = 0; x < 30; x++) {
        // Odd rows are shifted by half a module
        int ix = left + (x * width + width / 2 + (y & 0x01) * width / 2) / 30;
        if (image.get(ix, iy)) {
          matrix.set(x, y);
        }
      }
    }
    return matrix;
  }

}
