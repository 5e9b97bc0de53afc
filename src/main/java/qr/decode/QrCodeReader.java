/*
 * Reads one QR code from a binarized image and returns its text, raw bytes, corner points and
 * metadata. If the PURE_BARCODE hint is present, the code is taken as unrotated and filling the
 * black bounding box. The module size is measured from the top-left finder pattern and one pixel
 * is sampled per module. Otherwise rows are scanned for finder-pattern runs, the three best
 * centers are kept and ordered, the grid size is estimated, an alignment pattern is searched for,
 * and a perspective transform samples the grid. Both paths pass the sampled matrix to the shared
 * decoder and build the ScanResult the same way.
 */
package qr.decode;

import common.BitMatrix;
import common.DecodeResult;

import bundles.BundleFactory;

import java.util.Collections;
import java.util.List;
import java.util.Map;

import qrdecoder.Decoder;

import detector.AlignmentFinder;

import sampling.GridSampler;

import com.google.zxing.common.PerspectiveTransform;

import util.MathUtils;

import qrdata.MirrorMarker;
import qrdata.Version;

import finder.CandidateComparator;
import finder.FinderPattern;

import scanning.FinderDetector;

import barcode.CodeType;
import barcode.DecodeException;
import barcode.HintKey;
import barcode.HomeAdapter;
import barcode.MetaKey;
import barcode.ResultPoint;
import barcode.ScanResult;
import barcode.SearchFailure;

import com.facebook.appevents.o_2;

import imaging.BinaryBitmap;

/**
 * This implementation can detect and decode QR Codes in an image.
 */
public final class QrCodeReader implements HomeAdapter {

  /**
   * Shared empty point array used by the pure-barcode path; its zero length makes the mirror swap
   * below skip it.
   */
  public static final ResultPoint[] NO_POINTS = new ResultPoint[0];

  /**
   * One decoder instance serves every call, so both paths turn their sampled module matrix into
   * text through it.
   */
  public final Decoder decoder = new Decoder(1);

  /**
   * Locates and decodes a QR code in an image.
   *
   * @return the decoded QR code with its points and metadata
   * @throws SearchFailure if a QR code cannot be found
   * @throws DecodeException if a QR code cannot be decoded
   */
  @Override
  public ScanResult decode(BinaryBitmap image, Map hints)
      throws DecodeException, SearchFailure {

    DecodeResult decoderResult;
    ResultPoint[] points;
    // Only the key's presence matters; its mapped value is never read.
    if (hints != null && hints.containsKey(HintKey.PURE_BARCODE)) {
      BitMatrix bits = image.getBlackMatrix();
      int[] leftTopBlack = bits.getTopLeft();
      int[] rightBottomBlack = bits.getBottomRight();
      // A null corner means no black extent was found, so there is nothing to measure.
      if (leftTopBlack == null || rightBottomBlack == null) {
        throw SearchFailure.INSTANCE;
      }

      // Walk down the diagonal from the top-left corner until five colour changes have passed
      int x = leftTopBlack[0];
      int y = leftTopBlack[1];
      // Starts as black because the walk begins on the top-left black pixel.
      boolean inBlack = true;
      int transitions = 0;
      int matrixWidth;
      int matrixHeight;
      while (true) {
        // Width and height are kept in locals so the edge test after the loop can compare against
        // them.
        matrixWidth = bits.width;
        matrixHeight = bits.height;
        if (x >= matrixWidth || y >= matrixHeight) {
          break;
        }
        if (inBlack != bits.get(x, y)) {
          // The runs are black 1, white 1, black 3, white 1, black 1 modules, so the fifth change
          // lands one pixel past the 7-module pattern; for example, a 28-pixel pattern stops at
          // left + 28.
          if (++transitions == 5) {
            break;
          }
          inBlack ^= true;
        }
        x++;
        y++;
      }
      // Reaching an edge before five changes means no complete finder pattern lay on the diagonal.
      if (x == matrixWidth || y == matrixHeight) {
        throw SearchFailure.INSTANCE;
      }

      int left = leftTopBlack[0];
      // Seven modules span the walked distance, so 28 pixels give a module size of 4.0.
      float moduleSize = (x - left) / 7.0F;
      int top = leftTopBlack[1];
      int bottom = rightBottomBlack[1];
      int right = rightBottomBlack[0];
      // An empty or inverted box cannot hold a code.
      if (left >= right || top >= bottom) {
        throw SearchFailure.INSTANCE;
      }
      int height = bottom - top;
      if (height != right - left) {
        // Treat the code as square, taking its height
        right = left + height;
        if (right >= matrixWidth) {
          throw SearchFailure.INSTANCE;
        }
      }

      // Converts pixel span to module count; a box from 0 to 83 with module size 4 gives round(84
      // / 4) = 21.
      int columns = Math.round((right - left + 1) / moduleSize);
      int dimension = Math.round((height + 1) / moduleSize);
      if (columns <= 0 || dimension <= 0) {
        throw SearchFailure.INSTANCE;
      }
      // A QR grid has as many rows as columns, so unequal counts are rejected.
      if (dimension != columns) {
        throw SearchFailure.INSTANCE;
      }

      // Sample from the middle of each module, without running past the far edges
      int nudge = (int) (moduleSize / 2.0F);
      top += nudge;
      left += nudge;
      // The last sample column sits at left + (columns - 1) * moduleSize; with left 2, 21 columns
      // and size 4 that is 82, one short of right 83, so no shift is needed.
      int nudgedTooFarRight = (int) ((columns - 1) * moduleSize) + left - right;
      if (nudgedTooFarRight > 0) {
        // A shift larger than the nudge would move samples out of their modules, so the geometry
        // is rejected instead.
        if (nudgedTooFarRight > nudge) {
          throw SearchFailure.INSTANCE;
        }
        left -= nudgedTooFarRight;
      }
      // Same correction as for columns, applied to the last sample row against the bottom edge.
      int nudgedTooFarDown = (int) ((dimension - 1) * moduleSize) + top - bottom;
      if (nudgedTooFarDown > 0) {
        if (nudgedTooFarDown > nudge) {
          throw SearchFailure.INSTANCE;
        }
        top -= nudgedTooFarDown;
      }

      // Holds one bit per module, set where the sampled pixel is black.
      BitMatrix newMatrix = new BitMatrix(columns, dimension);
      for (int row = 0; row < dimension; row++) {
        int iOffset = top + (int) (row * moduleSize);
        for (int col = 0; col < columns; col++) {
          if (bits.get(left + (int) (col * moduleSize), iOffset)) {
            newMatrix.set(col, row);
          }
        }
      }

      decoderResult = decoder.decode(newMatrix, hints);
      points = NO_POINTS;
    } else {
      BitMatrix bits = image.getBlackMatrix();
      // Built on the same black matrix; used below for module distances and the alignment-pattern
      // search.
      AlignmentFinder alignmentFinder = new AlignmentFinder(bits);
      if (hints != null) {
        BundleFactory.checkNotNull(hints.get(HintKey.NEED_RESULT_POINT_CALLBACK));
      }
      alignmentFinder.callback = null;
      FinderDetector finder = new FinderDetector(bits);
      // With TRY_HARDER, every third row is scanned regardless of image height.
      boolean tryHarder = hints != null && hints.containsKey(HintKey.TRY_HARDER);
      BitMatrix finderMatrix = (BitMatrix) finder.matrix;
      int maxI1 = finderMatrix.height;
      // Row step scales with height: 1000 rows give 3000 / 388 = 7, while 300 rows give 2, which
      // is raised to the minimum of 3.
      int iSkip = (3 * maxI1) / 388;
      if (iSkip < 3 || tryHarder) {
        iSkip = 3;
      }
      boolean done = false;
      // Run lengths for black, white, black, white, black, in that order.
      int[] stateCount = new int[5];
      // Starts at row iSkip - 1 and steps by iSkip; the scan stops early once the detector reports
      // it is done.
      for (int i = iSkip - 1; i < maxI1 && !done; i = i + iSkip) {
        for (int k = 0; k < 5; k++) {
          stateCount[k] = 0;
        }
        // Indexes stateCount; even states count black runs and odd states count white runs.
        int currentState = 0;
        int maxJ1 = finderMatrix.width;
        for (int j = 0; j < maxJ1; j++) {
          if (finderMatrix.get(j, i)) {
            // Black pixel
            if ((currentState & 1) == 1) { // Counting white pixels
              currentState++;
            }
            stateCount[currentState]++;
          } else { // White pixel
            if ((currentState & 1) == 0) { // Counting black pixels
              // A white pixel while in state 4 closes the fifth run, so a full candidate is ready.
              if (currentState == 4) { // A winner?
                // The column passed is the first pixel after the candidate, letting the detector
                // work back to its center.
                if (FinderDetector.checkRatio(stateCount) && finder.handleCandidate(i, j, stateCount)) { // Yes
                  // Once the row skip has been applied, later hits only ask the detector whether
                  // enough patterns are found.
                  if (finder.skipped) {
                    done = finder.isDone();
                  } else {
                    // Distance towards the next pattern, once two confirmed centers are known
                    int rowSkip = 0;
                    // The skip is computed only once two centers confirmed at least twice are
                    // known; setting skipped ensures it happens only once.
                    if (((List) finder.centers).size() > 1) {
                      ResultPoint firstConfirmed = null;
                      for (FinderPattern center : (List<FinderPattern>) finder.centers) {
                        if (center.count >= 2) {
                          if (firstConfirmed != null) {
                            finder.skipped = true;
                            rowSkip = (int) (Math.abs(firstConfirmed.x - center.x) - Math.abs(firstConfirmed.y - center.y)) / 2;
                            break;
                          }
                          firstConfirmed = center;
                        }
                      }
                    }
                    // Jumping rows and moving j to the last column ends this row; the outer loop
                    // then adds iSkip as usual.
                    if (rowSkip > stateCount[2]) {
                      // Jump ahead by the row skip and finish this row
                      i += rowSkip - stateCount[2] - 2;
                      j = maxJ1 - 1;
                    }
                  }
                  // Clear state to start looking again
                  currentState = 0;
                  stateCount[0] = 0;
                  stateCount[1] = 0;
                  stateCount[2] = 0;
                  stateCount[3] = 0;
                  stateCount[4] = 0;
                  // After a hit, rows are scanned every 2 pixels to catch nearby patterns.
                  iSkip = 2;
                } else { // No, shift counts back by two
                  // Drops the first black and white runs so the last three runs become the first
                  // three, counts the current white pixel as the start of run 3, and resumes in
                  // state 3.
                  stateCount[0] = stateCount[2];
                  stateCount[1] = stateCount[3];
                  stateCount[2] = stateCount[4];
                  stateCount[3] = 1;
                  stateCount[4] = 0;
                  currentState = 3;
                }
              } else {
                // A black run has just ended, so counting moves to the next white run.
                stateCount[++currentState]++;
              }
            } else { // Counting white pixels
              stateCount[currentState]++;
            }
          }
        }
        // Rechecks a candidate that runs to the right edge, using the row width as its end column.
        if (FinderDetector.checkRatio(stateCount) && finder.handleCandidate(i, maxJ1, stateCount)) {
          // Sets the next row step to the width of the first black run.
          iSkip = stateCount[0];
          if (finder.skipped) {
            // Found a third one
            done = finder.isDone();
          }
        }
      }

      int patternInfoSize = ((List) finder.centers).size();
      // Fewer than three centers cannot define a code's corners.
      if (patternInfoSize < 3) {
        throw SearchFailure.INSTANCE;
      }
      float totalModuleSize = 0.0F;
      // With extra candidates, those whose module size is an outlier are dropped first; sizes 4,
      // 4, 4, 8 give average 5, deviation about 1.73 and limit 1.73, so only the 8 is removed.
      if (patternInfoSize > 3) {
        // Drop patterns whose module size is far from the average
        float total = 0.0F;
        float square = 0.0F;
        for (FinderPattern center : (List<FinderPattern>) finder.centers) {
          float size = center.estimatedModuleSize;
          total += size;
          square += size * size;
        }
        float average = total / (float) patternInfoSize;
        float stdDev = (float) Math.sqrt(square / (float) patternInfoSize - average * average);
        Collections.sort((List) finder.centers, new CandidateComparator(average, 1));
        // The limit is at least 20% of the average, so candidates with nearly equal sizes are not
        // pruned by a tiny deviation.
        float limit = Math.max(0.2F * average, stdDev);

        // Removal stops as soon as three candidates remain, even if later ones would exceed the
        // limit.
        for (int i = 0; i < ((List) finder.centers).size() && ((List) finder.centers).size() > 3; ++i) {
          FinderPattern pattern = (FinderPattern) ((List) finder.centers).get(i);
          if (Math.abs(pattern.estimatedModuleSize - average) > limit) {
            ((List) finder.centers).remove(i);
            // Steps back because removing index i shifts the next candidate into that slot.
            --i;
          }
        }
      }
      if (((List) finder.centers).size() > 3) {
        // Keep the three patterns closest to the average module size
        for (FinderPattern center : (List<FinderPattern>) finder.centers) {
          totalModuleSize += center.estimatedModuleSize;
        }
        float average = totalModuleSize / ((List) finder.centers).size();
        Collections.sort((List) finder.centers, new CandidateComparator(average, 0));
        List subList = ((List) finder.centers).subList(3, ((List) finder.centers).size());
        // Clearing the sublist removes those entries from the detector's own list.
        subList.clear();
      }

      FinderPattern[] topLeftBottomRight = new FinderPattern[]{(FinderPattern) ((List) finder.centers).get(0), (FinderPattern) ((List) finder.centers).get(1), (FinderPattern) ((List) finder.centers).get(2)};
      // Reorders the array in place; after it, index 0 is bottom-left, 1 is top-left and 2 is
      // top-right, as the next lines read them.
      ResultPoint.orderBestPatterns(topLeftBottomRight);
      FinderPattern bottomLeft = topLeftBottomRight[0];
      FinderPattern topLeft = topLeftBottomRight[1];
      FinderPattern topRight = topLeftBottomRight[2];
      float moduleCount = alignmentFinder.distance(topLeft, topRight);
      float moduleSize = (alignmentFinder.distance(topLeft, bottomLeft) + moduleCount) / 2.0F;
      // A module narrower than one pixel cannot be sampled, so the search fails.
      if (moduleSize < 1.0F) {
        throw SearchFailure.INSTANCE;
      }
      int tltrDimension = o_2.C(ResultPoint.distance(topLeft, topRight) / moduleSize);
      // Averages the two center-to-center module counts and adds 7, since each finder center lies
      // 3.5 modules inside the code's edge.
      int dimension = (o_2.C(ResultPoint.distance(topLeft, bottomLeft) / moduleSize) + tltrDimension) / 2 + 7;
      // A valid dimension is 1 modulo 4
      switch (dimension & 3) {
          // Remainders are corrected to the nearest valid size: 24 becomes 25, 26 becomes 25, and
          // 23 is rejected.
          case 0:
              ++dimension;
              break;
          case 2:
              --dimension;
              break;
          case 3:
              throw SearchFailure.INSTANCE;
          default:
              break;
      }

      if (dimension % 4 != 1) {
          throw DecodeException.create();
      }
      Version provisionalVersion;
      try {
          // A dimension of 25 gives version 2; a value the version table rejects is reported as a
          // decode failure.
          provisionalVersion = Version.forNumber((dimension - 17) / 4);
      } catch (IllegalArgumentException ex) {
          throw DecodeException.create();
      }

      int modulesBetweenFPCenters = provisionalVersion.dimension * 4 + 17 - 7;
      // Completes the parallelogram from the three finder centers: top-left (10, 10), top-right
      // (90, 10) and bottom-left (10, 90) give (90, 90).
      float bottomRightX = topRight.x - topLeft.x + bottomLeft.x;
      float bottomRightY = topRight.y - topLeft.y + bottomLeft.y;
      ResultPoint alignmentPattern = null;
      // Only versions with alignment centers are searched; others go straight to the parallelogram
      // corner.
      if (provisionalVersion.alignmentCenters.length > 0) {
          // With 18 modules between centers, the factor is 1 - 3 / 18, about 0.83, which
          // interpolates from top-left toward the estimated corner.
          float correctionToTopLeft = 1.0F - 3.0F / (float) modulesBetweenFPCenters;
          int estAlignmentX = (int) MathUtils.interpolate(bottomRightX, topLeft.x, correctionToTopLeft, topLeft.x);
          int estAlignmentY = (int) MathUtils.interpolate(bottomRightY, topLeft.y, correctionToTopLeft, topLeft.y);

          // Widen the search area until an alignment pattern is found
          for (int i = 4; i <= 16; i <<= 1) {
              try {
                  alignmentPattern = alignmentFinder.findAlignment(moduleSize, (float) i, estAlignmentX, estAlignmentY);
                  break;
              } catch (SearchFailure e) {
                  // try the next larger area
              }
          }
      }

      // Module coordinate of the far finder centers; a 25-module code gives 21.5.
      float dimMinusThree = dimension - 3.5F;
      float sourceBottomRightX;
      float sourceBottomRightY;
      float bottomRightCorner;
      if (alignmentPattern != null) {
          sourceBottomRightX = alignmentPattern.x;
          sourceBottomRightY = alignmentPattern.y;
          // The alignment center lies 3 modules further in than a finder center, so a 25-module
          // code maps it to 18.5.
          bottomRightCorner = dimMinusThree - 3.0F;
      } else {
          sourceBottomRightX = bottomRightX;
          sourceBottomRightY = bottomRightY;
          bottomRightCorner = dimMinusThree;
      }

      // Maps the module-space quadrilateral onto the detected image points and samples a
      // dimension-by-dimension grid.
      BitMatrix newMatrix = GridSampler.sampleGrid(bits, dimension, dimension,
              PerspectiveTransform.quadrilateralToQuadrilateral(
                      3.5F, 3.5F, dimMinusThree, 3.5F, bottomRightCorner, bottomRightCorner, 3.5F,
                      dimMinusThree, topLeft.x, topLeft.y, topRight.x, topRight.y, sourceBottomRightX,
                      sourceBottomRightY, bottomLeft.x, bottomLeft.y));
      if (alignmentPattern == null) {
          // Point order is bottom-left, top-left, top-right, plus the alignment pattern when one
          // was found.
          points = new ResultPoint[]{bottomLeft, topLeft, topRight};
      } else {
          points = new ResultPoint[]{bottomLeft, topLeft, topRight, alignmentPattern};
      }

      decoderResult = decoder.decode(newMatrix, hints);
    }

    // If the code was mirrored: swap the bottom-left and the top-right points.
    Object o = decoderResult.other;
    if (o instanceof MirrorMarker) {
      // The length check keeps the empty pure-barcode array untouched.
      if (points.length >= 3) {
        ResultPoint temp = points[0];
        points[0] = points[2];
        points[2] = temp;
      }
    }

    ScanResult result = new ScanResult(decoderResult.text, decoderResult.bytes, points, CodeType.QR_CODE);
    List<byte[]> byteSegments = decoderResult.segments;
    if (byteSegments != null) {
      result.put(MetaKey.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = decoderResult.ecLevel;
    if (ecLevel != null) {
      result.put(MetaKey.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    // Structured-append data is added only when both the sequence and the parity are non-negative.
    if (decoderResult.parity >= 0 && decoderResult.sequence >= 0) {
        result.put(MetaKey.STRUCTURED_APPEND_SEQUENCE, decoderResult.sequence);
        result.put(MetaKey.STRUCTURED_APPEND_PARITY, decoderResult.parity);
    }
    return result;
  }

  /**
   * Holds no per-scan state, since each decode creates its own detectors and matrices.
   */
  @Override
  public void reset() {
    // do nothing
  }

}
