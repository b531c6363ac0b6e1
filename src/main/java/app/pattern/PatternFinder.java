/*
 * Locates patterns in a binarized ZXing BitMatrix by scanning rows for runs of alternating set and
 * unset pixels whose widths fit a target ratio. detect asks findPatterns for matches and, if none
 * appear, repeats on a copy rotated 180 degrees. findPatterns calls scanCorners, which runs
 * scanSide first with topPattern and then with sidePattern, and places the corners into an
 * eight-slot array via assignAt. scanSide finds a matching row, climbs to its top and follows it
 * downward; findEdgeRun matches single rows and computeRunError scores them.
 */
package app.pattern;

import pattern.PatternPoint;

import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public final class PatternFinder {

    public static final int[] topIndexes = {};
    public static final int[] bottomIndexes = {};
    public static final int[] topPattern = {};
    public static final int[] sidePattern = {};

    /**
     * indexes decides how many corners are copied, so corners needs at least that many entries;
     * unmapped slots of pointOutput keep their values.
     */
    public static void assignAt(PatternPoint[] pointOutput, PatternPoint[] corners, int[] indexes) {
        for (int i = 0; i < indexes.length; i++) {
            pointOutput[indexes[i]] = corners[i];
        }
    }

    /**
     * Returns at most one corner array unless multiple is set; the raw list holds the PatternPoint
     * arrays from scanCorners and is returned as List<ResultPoint[]>.
     */
    public static List<ResultPoint[]> findPatterns(boolean multiple, BitMatrix matrix) {
        List result = new ArrayList<>();
        int nextLevel = 0;
        int column = 0;
        boolean found = false;
        while (nextLevel < matrix.getHeight()) {
            PatternPoint[] corners = scanCorners(matrix, nextLevel, column);
            // Slots 0 and 3 both empty means nothing matched from this start point; with no match
            // since the last restart the search ends.
            if (corners[0] == null && corners[3] == null) {
                if (!found) {
                    break;
                }
                // continue below the lowest pattern found so far
                found = false;
                column = 0;
                // Uses the largest y of slots 1 and 3 over all stored patterns: bottoms at 40 and
                // 120 give 120, so the next scan starts at row 125.
                for (PatternPoint[] p : (List<PatternPoint[]>) result) {
                    if (p[1] != null) nextLevel = (int) Math.max(nextLevel, p[1].y());
                    if (p[3] != null) nextLevel = Math.max(nextLevel, (int) p[3].y());
                }
                nextLevel += 5;
                continue;
            }
            result.add(corners);

            // In multiple mode the next scan starts at slot 2's point, or slot 4's when slot 2 is
            // empty; found records a match since the last restart.
            if (multiple) {
                if (corners[2] != null) {
                    column = (int) corners[2].x();
                    nextLevel = (int) corners[2].y();
                } else {
                    column = (int) corners[4].x();
                    nextLevel = (int) corners[4].y();
                }
                found = true;
                continue;
            }
            break;
        }
        return result;
    }

    /**
     * Returns the matrix actually searched, so points from the second attempt are in the rotated
     * copy's coordinates; cloning first leaves the bitmap's own black matrix unrotated.
     */
    public static DetectorResult detect(com.google.zxing.BinaryBitmap image, Map<DecodeHintType, ?> hints, boolean multiple) throws NotFoundException {
        BitMatrix matrix = image.getBlackMatrix();
        List<ResultPoint[]> result = findPatterns(multiple, matrix);
        if (result.isEmpty()) {
            matrix = matrix.clone();
            matrix.rotate180();
            result = findPatterns(multiple, matrix);
        }
        return new DetectorResult(matrix, result);
    }

    /**
     * Attempts to locate an edge pattern along a row.
     *
     * @return start and end column of the match, or null
     */
    public static int[] findEdgeRun(BitMatrix matrix, int origin, int level, int limit,
                                    int[] pattern, int[] counters) {
        // counters is reused between calls, so it is zeroed first; counters[0] holds a run of set
        // pixels because pixelVal starts false.
        Arrays.fill(counters, 0, counters.length, 0);
        int maxSkipStart = 3;
        int start = origin;
        // step back over at most three set pixels
        while (matrix.get(start, level) && start > 0) {
            if (maxSkipStart-- == 0) {
                break;
            }
            start--;
        }

        int pixelPos = start;
        int patternPos = 0;
        boolean pixelVal = false;

        while (pixelPos < limit) {
            if (matrix.get(pixelPos, level) != pixelVal) {
                counters[patternPos]++;
            } else {
                if (patternPos == pattern.length - 1) {
                    if (computeRunError(counters, pattern) < 0.42F) {
                        return new int[]{start, pixelPos};
                    }
                    // On a failed score the window slides by two runs, keeping the set/unset
                    // order: with four runs, counters[2..3] move to [0..1], start skips the two
                    // dropped widths, and patternPos drops to 2.
                    start += counters[0] + counters[1];
                    System.arraycopy(counters, 2, counters, 0, patternPos - 1);
                    counters[patternPos - 1] = 0;
                    counters[patternPos] = 0;
                    patternPos--;
                } else {
                    patternPos++;
                }
                counters[patternPos] = 1;
                pixelVal = !pixelVal;
            }
            pixelPos++;
        }

        // A match may also end at limit with its last run unclosed, giving end column limit - 1.
        if (patternPos == pattern.length - 1 &&
                computeRunError(counters, pattern) < 0.42F) {
            return new int[]{start, pixelPos - 1};
        }
        return null;
    }

    /**
     * Slots 0 and 1 hold the run's ends on its top row and slots 2 and 3 on its last tracked row;
     * all four are null when the match spans under 10 rows.
     */
    public static PatternPoint[] scanSide(BitMatrix matrix, int limit, int side, int level, int initPoint, int[] pattern) {
        PatternPoint[] corners = new PatternPoint[4];
        int[] counters = new int[pattern.length];
        boolean found = false;
        // Probes every fifth row; the upward walk below recovers the skipped rows above a hit.
        while (level < limit) {
            int[] point = findEdgeRun(matrix, initPoint, level, side, pattern, counters);
            if (point != null) {
                // move up while the pattern still matches
                while (level > 0) {
                    level--;
                    int[] above = findEdgeRun(matrix, initPoint, level, side, pattern, counters);
                    if (above == null) {
                        level++;
                        break;
                    }
                    point = above;
                }
                corners[0] = new PatternPoint(point[0], level);
                corners[1] = new PatternPoint(point[1], level);
                found = true;
                break;
            }
            level += 5;
        }
        int row = level + 1;
        if (found) {
            // A row is accepted only if both ends lie within 4 pixels of the last accepted row;
            // the 27th consecutive miss ends the walk.
            int maxSkip = 25;
            int skippedCount = 0;
            int[] previousPoint = {(int) corners[0].x(), (int) corners[1].x()};
            while (row < limit) {
                int[] point = findEdgeRun(matrix, previousPoint[0], row, side, pattern, counters);
                if (point == null || !(Math.abs(previousPoint[0] - point[0]) < 5 && Math.abs(previousPoint[1] - point[1]) < 5)) {
                    if (skippedCount > maxSkip) {
                        break;
                    }
                    skippedCount++;
                } else {
                    previousPoint = point;
                    skippedCount = 0;
                }
                row++;
            }
            // Backs up to the last accepted row: a match at row 200 then misses to 227 breaks with
            // skippedCount 26, and 227 - 27 = 200.
            row -= skippedCount + 1;

            corners[2] = new PatternPoint(previousPoint[0], row);
            corners[3] = new PatternPoint(previousPoint[1], row);
        }
        // With no match, row is level + 1, so the array stays null here too.
        if (row - level < 10) {
            Arrays.fill(corners, null);
        }
        return corners;
    }

    /**
     * If the first scan fills slot 4, the sidePattern scan starts from that point instead of row
     * and col.
     */
    public static PatternPoint[] scanCorners(BitMatrix matrix, int row, int col) {
        int maxWallLine = matrix.getHeight();
        int maxWallWidth = matrix.getWidth();

        PatternPoint[] cornerPoint = new PatternPoint[8];
        PatternPoint[] corners = scanSide(matrix, maxWallLine, maxWallWidth, row, col, topPattern);
        assignAt(cornerPoint, corners, topIndexes);

        if (cornerPoint[4] != null) {
            col = (int) cornerPoint[4].x();
            row = (int) cornerPoint[4].y();
        }

        corners = scanSide(matrix, maxWallLine, maxWallWidth, row, col, sidePattern);
        assignAt(cornerPoint, corners, bottomIndexes);

        return cornerPoint;
    }

    /**
     * Determines how closely a set of observed counts of runs of black/white values matches a given
     * target pattern, as the summed deviation from the expected proportions divided by the total
     * of the observed counts. Returns positive infinity when there is no match.
     */
    public static float computeRunError(int[] counters, int[] pattern) {
        // Example with pattern {1, 2, 1} and counters {4, 9, 3}: 16 pixels over 4 modules gives 4
        // per module and a limit of 3.2; errors 0, 1, 1 give 2 / 16 = 0.125, under the 0.42
        // threshold in findEdgeRun.
        int len = counters.length;
        int total = 0;
        int patternLength = 0;
        for (int i = 0; i < len; i++) {
            total += counters[i];
            patternLength += pattern[i];
        }
        if (total < patternLength) {
            return Float.POSITIVE_INFINITY;
        }

        float modules = 1.0f * total / patternLength;
        // A single run off by more than 0.8 of a module rejects the match, however close the
        // others are.
        float maxCountError = 0.8F * modules;
        float totalCountError = 0.0f;

        for (int x = 0; x < len; x++) {
            int counter = counters[x];
            float scaledCount = pattern[x] * modules;
            float countError = counter > scaledCount ? counter - scaledCount : scaledCount - counter;
            if (countError > maxCountError) {
                return Float.POSITIVE_INFINITY;
            }
            totalCountError += countError;
        }
        return totalCountError / total;
    }
}
