package reedsolomon;

/**
 * Arithmetic in a Galois field GF(size) built from a primitive polynomial: exp/log tables for
 * multiplication and inversion, and the polynomials 0 and 1 over the field. generatorBase is the
 * first power of alpha used by the code's generator polynomial.
 */
public final class GaloisField {
    public static final GaloisField AZTEC_DATA_12 = new GaloisField(0x1069, 4096, 1); // x^12 + x^6 + x^5 + x^3 + 1
    public static final GaloisField AZTEC_DATA_10 = new GaloisField(0x409, 1024, 1); // x^10 + x^3 + 1
    public static final GaloisField AZTEC_DATA_6 = new GaloisField(0x43, 64, 1); // x^6 + x + 1
    public static final GaloisField AZTEC_PARAM = new GaloisField(0x13, 16, 1); // x^4 + x + 1
    public static final GaloisField QR_CODE_FIELD_256 = new GaloisField(0x011D, 256, 0); // x^8 + x^4 + x^3 + x^2 + 1
    public static final GaloisField DATA_MATRIX = new GaloisField(0x012D, 256, 1); // x^8 + x^5 + x^3 + x^2 + 1
    public static final GaloisField AZTEC_DATA_8 = DATA_MATRIX;
    public static final GaloisField MAXICODE_FIELD_64 = AZTEC_DATA_6;
    /**
     * The field shared where no particular code is meant (the QR code field).
     */
    public static final GaloisField DEFAULT_FIELD = QR_CODE_FIELD_256;

    public final int[] expTable;
    public final int[] logTable;
    public final GaloisPolynomial zero;
    public final GaloisPolynomial one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2; // alpha is x
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        // logTable[0] stays 0 and is never used
        zero = new GaloisPolynomial(this, new int[]{0});
        one = new GaloisPolynomial(this, new int[]{1});
    }

    /**
     * The polynomial coefficient * x^degree.
     */
    public GaloisPolynomial buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GaloisPolynomial(this, coefficients);
    }

    /**
     * Addition and subtraction are the same in GF(2^n): XOR.
     */
    public static int addOrSubtract(int a, int b) {
        return a ^ b;
    }

    public int exp(int a) {
        return expTable[a];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
