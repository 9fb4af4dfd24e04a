/*
 * Maps a drive setting and the rank order of four link lengths to a packed 5-bit result id, using
 * only static tables. getResultingCaldazoId packs the roberts flag, the lage bit and a two-digit
 * antrieb into a 6-bit id with getCaldazoId, and packs the ranks of the four lengths plus the sign
 * of ky into a 9-bit pattern with getOrdnungsId. listIndex_caldazoId and listIndex_ordnungsId turn
 * these into a row and a column of antriebsZuordnung. The rows are the 32 list arrays that the
 * static blocks fill, and loadListeValues installs them on the first lookup. A zero in the ky < 0
 * half falls back to the matching column in the ky >= 0 half, and callers split the returned byte
 * with getGetriebestellungFromId and getAntriebFromId.
 */
package caldazo.utils;

import geometry.GeoObject;

/**
 * Static lookup from a drive setting and the order of four link lengths to a resulting caldazoId.
 * The class is abstract and all members are static, so it is used without instances.
 */
public abstract class RobertsAntriebszuordnung {


	/**
	 * One row per valid caldazoId (32) and 150 columns. Columns 0 to 74 hold the ordnungsIds with
	 * ky >= 0 and columns 75 to 149 hold those with ky < 0, in the same order. These initial zero
	 * rows are replaced by loadListeValues, and getResultingCaldazoId loads before it reads, so
	 * the zero rows are never consulted there.
	 */
	private static final byte[][] antriebsZuordnung = new byte[32][150];
	/**
	 * Set to true only as the last step of loadListeValues, after all 32 rows have been replaced.
	 * getResultingCaldazoId checks it before every lookup, so the row assignments run on the first
	 * call and later calls skip them. Nothing in the class sets it back to false.
	 */
	private static boolean listsLoaded = false;

	/**
	 * loadListeValues installs this array for getCaldazoId(true, 0, 12) = 36, and
	 * listIndex_caldazoId[36] = 18, so it becomes row 18. In each list name, the Rt or Rf part,
	 * the digit pair and the false or true part match the roberts flag, antrieb and lage passed
	 * with that list in loadListeValues.
	 */
	private static final byte[] list_Rt_12_false = new byte[150];
	/**
	 * Installed for (true, 1, 12), which packs to 52 and maps to row 26. Each list is stored as a
	 * row by reference, not copied, so after loading the list field and the row are the same array
	 * object, and a later write to either one shows in every lookup.
	 */
	private static final byte[] list_Rt_12_true = new byte[150];
	/**
	 * Installed for (false, 0, 12), which packs to 4 and maps to row 2. The worked lookup in
	 * getResultingCaldazoId uses this row, and it is one of the lists that also sets columns above
	 * 74.
	 */
	private static final byte[] list_Rf_12_false = new byte[150];
	/**
	 * Installed for (false, 1, 12), which packs to 20 and maps to row 10. Its ky < 0 half sets six
	 * columns explicitly, and the rest fall back to the ky >= 0 half.
	 */
	private static final byte[] list_Rf_12_true = new byte[150];

	/**
	 * The 14 group packs with nibble 12. Rt_14_false goes to id 44 (row 22), Rt_14_true to 60 (row
	 * 30), Rf_14_false to 12 (row 6) and Rf_14_true to 28 (row 14).
	 */
	private static final byte[] list_Rt_14_false = new byte[150];
	private static final byte[] list_Rt_14_true = new byte[150];
	private static final byte[] list_Rf_14_false = new byte[150];
	private static final byte[] list_Rf_14_true = new byte[150];

	/**
	 * The 23 group packs with nibble 9. Rt_23_false goes to id 41 (row 20), Rt_23_true to 57 (row
	 * 28), Rf_23_false to 9 (row 4) and Rf_23_true to 25 (row 12).
	 */
	private static final byte[] list_Rt_23_false = new byte[150];
	private static final byte[] list_Rt_23_true = new byte[150];
	private static final byte[] list_Rf_23_false = new byte[150];
	private static final byte[] list_Rf_23_true = new byte[150];

	/**
	 * The 34 group packs with nibble 14. Rt_34_false goes to id 46 (row 23), Rt_34_true to 62 (row
	 * 31), Rf_34_false to 14 (row 7) and Rf_34_true to 30 (row 15).
	 */
	private static final byte[] list_Rt_34_false = new byte[150];
	private static final byte[] list_Rt_34_true = new byte[150];
	private static final byte[] list_Rf_34_false = new byte[150];
	private static final byte[] list_Rf_34_true = new byte[150];

	
	/**
	 * Reversed drive pairs of the lists above: 21 for 12, 41 for 14, 32 for 23, 43 for 34. Each
	 * pair gets its own row because the digit order sets different bits in getCaldazoId.
	 */
	private static final byte[] list_Rt_21_false = new byte[150];
	/**
	 * The 21 group packs with nibble 1. Rt_21_false goes to id 33 (row 16), Rt_21_true to 49 (row
	 * 24), Rf_21_false to 1 (row 0) and Rf_21_true to 17 (row 8).
	 */
	private static final byte[] list_Rt_21_true = new byte[150];
	private static final byte[] list_Rf_21_false = new byte[150];
	private static final byte[] list_Rf_21_true = new byte[150];

	/**
	 * The 41 group packs with nibble 3. Rt_41_false goes to id 35 (row 17), Rt_41_true to 51 (row
	 * 25), Rf_41_false to 3 (row 1) and Rf_41_true to 19 (row 9).
	 */
	private static final byte[] list_Rt_41_false = new byte[150];
	private static final byte[] list_Rt_41_true = new byte[150];
	private static final byte[] list_Rf_41_false = new byte[150];
	private static final byte[] list_Rf_41_true = new byte[150];

	/**
	 * The 32 group packs with nibble 6. Rt_32_false goes to id 38 (row 19), Rt_32_true to 54 (row
	 * 27), Rf_32_false to 6 (row 3) and Rf_32_true to 22 (row 11).
	 */
	private static final byte[] list_Rt_32_false = new byte[150];
	private static final byte[] list_Rt_32_true = new byte[150];
	private static final byte[] list_Rf_32_false = new byte[150];
	private static final byte[] list_Rf_32_true = new byte[150];

	/**
	 * The 43 group packs with nibble 11. Rt_43_false goes to id 43 (row 21), Rt_43_true to 59 (row
	 * 29), Rf_43_false to 11 (row 5) and Rf_43_true to 27 (row 13).
	 */
	private static final byte[] list_Rt_43_false = new byte[150];
	private static final byte[] list_Rt_43_true = new byte[150];
	private static final byte[] list_Rf_43_false = new byte[150];
	private static final byte[] list_Rf_43_true = new byte[150];


	// Caldazo-ID -> Zeile in antriebsZuordnung (-1: ungueltig)
	private static final int[] listIndex_caldazoId = {
		-1, 0, -1, 1, 2, -1, 3, -1,
		-1, 4, -1, 5, 6, -1, 7, -1,
		-1, 8, -1, 9, 10, -1, 11, -1,
		-1, 12, -1, 13, 14, -1, 15, -1,
		-1, 16, -1, 17, 18, -1, 19, -1,
		-1, 20, -1, 21, 22, -1, 23, -1,
		-1, 24, -1, 25, 26, -1, 27, -1,
		-1, 28, -1, 29, 30, -1, 31, -1
	};

	/**
	 * Entry k is the caldazoId whose row is k, so
	 * listIndex_caldazoId[listIndex_caldazoId_invers[k]] == k for all 32 rows. Every id here has
	 * a low nibble of 1, 3, 4, 6, 9, 11, 12 or 14, which are the eight antrieb values 21, 41, 12,
	 * 32, 23, 43, 14, 34. Bits 4 and 5 take all four combinations.
	 */
	private static final int[] listIndex_caldazoId_invers = {
		1, 3, 4, 6, 9, 11, 12, 14, 17, 19, 20, 22, 25, 27, 28, 30,
		33, 35, 36, 38, 41, 43, 44, 46, 49, 51, 52, 54, 57, 59, 60, 62
	};

	// Ordnungs-ID -> Spalte in antriebsZuordnung (-1: ungueltig)
	private static final int[] listIndex_ordnungsId = {
		0, -1, -1, 1, -1, -1, -1, -1, -1, -1, 2, 3, 4, -1, 5, -1,
		-1, -1, -1, -1, -1, 6, -1, 7, -1, -1, 8, 9, -1, 10, 11, -1,
		-1, -1, 12, 13, -1, -1, 14, 15, 16, 17, -1, -1, 18, 19, -1, -1,
		20, -1, 21, -1, -1, 22, 23, -1, 24, 25, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, 26, -1, 27, -1, -1, 28, 29, -1, 30, 31, -1,
		-1, 32, -1, 33, 34, -1, -1, -1, -1, -1, -1, -1, 35, -1, -1, -1,
		-1, -1, 36, 37, -1, -1, -1, -1, 38, -1, -1, -1, 39, -1, -1, -1,
		-1, 40, 41, -1, 42, -1, -1, -1, 43, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, 44, 45, -1, -1, 46, 47, 48, 49, -1, -1, 50, 51, -1, -1,
		-1, -1, 52, 53, -1, -1, -1, -1, 54, -1, -1, -1, 55, -1, -1, -1,
		56, 57, -1, -1, 58, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		59, 60, -1, -1, 61, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		62, -1, 63, -1, -1, 64, 65, -1, 66, 67, -1, -1, -1, -1, -1, -1,
		-1, 68, 69, -1, 70, -1, -1, -1, 71, -1, -1, -1, -1, -1, -1, -1,
		72, 73, -1, -1, 74, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		75, -1, -1, 76, -1, -1, -1, -1, -1, -1, 77, 78, 79, -1, 80, -1,
		-1, -1, -1, -1, -1, 81, -1, 82, -1, -1, 83, 84, -1, 85, 86, -1,
		-1, -1, 87, 88, -1, -1, 89, 90, 91, 92, -1, -1, 93, 94, -1, -1,
		95, -1, 96, -1, -1, 97, 98, -1, 99, 100, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, 101, -1, 102, -1, -1, 103, 104, -1, 105, 106, -1,
		-1, 107, -1, 108, 109, -1, -1, -1, -1, -1, -1, -1, 110, -1, -1, -1,
		-1, -1, 111, 112, -1, -1, -1, -1, 113, -1, -1, -1, 114, -1, -1, -1,
		-1, 115, 116, -1, 117, -1, -1, -1, 118, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, 119, 120, -1, -1, 121, 122, 123, 124, -1, -1, 125, 126, -1, -1,
		-1, -1, 127, 128, -1, -1, -1, -1, 129, -1, -1, -1, 130, -1, -1, -1,
		131, 132, -1, -1, 133, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		134, 135, -1, -1, 136, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		137, -1, 138, -1, -1, 139, 140, -1, 141, 142, -1, -1, -1, -1, -1, -1,
		-1, 143, 144, -1, 145, -1, -1, -1, 146, -1, -1, -1, -1, -1, -1, -1,
		147, 148, -1, -1, 149, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1,
		-1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1, -1
	};

	/**
	 * Entry k is the ordnungsId whose column is k, the inverse of listIndex_ordnungsId. For
	 * example, entry 9 is 27 and listIndex_ordnungsId[27] is 9. The 150 values rise strictly, and
	 * entries 75 to 149 equal entries 0 to 74 plus 256, the ky < 0 bit. So entry 84 is 283 = 27 +
	 * 256, which is why a ky < 0 column minus 75 gives the same rank pattern with ky >= 0.
	 */
	private static final int[] listIndex_ordnungsId_invers = {
		0, 3, 10, 11, 12, 14, 21, 23, 26, 27, 29, 30, 34, 35, 38, 39,
		40, 41, 44, 45, 48, 50, 53, 54, 56, 57, 69, 71, 74, 75, 77, 78,
		81, 83, 84, 92, 98, 99, 104, 108, 113, 114, 116, 120, 130, 131, 134, 135,
		136, 137, 140, 141, 146, 147, 152, 156, 160, 161, 164, 176, 177, 180, 192, 194,
		197, 198, 200, 201, 209, 210, 212, 216, 224, 225, 228, 256, 259, 266, 267, 268,
		270, 277, 279, 282, 283, 285, 286, 290, 291, 294, 295, 296, 297, 300, 301, 304,
		306, 309, 310, 312, 313, 325, 327, 330, 331, 333, 334, 337, 339, 340, 348, 354,
		355, 360, 364, 369, 370, 372, 376, 386, 387, 390, 391, 392, 393, 396, 397, 402,
		403, 408, 412, 416, 417, 420, 432, 433, 436, 448, 450, 453, 454, 456, 457, 465,
		466, 468, 472, 480, 481, 484
	};


	/**
	 * Berechnet die AntriebsID basierend auf der Eingangsglied-ID.
	 * @param caldazoId auf die 4 Bit zugegriffen wird.
	 * @return Die ID des dazupassenden Eingangsgliedes
	 */
	public static int getAntriebFromId(byte caldazoId){
		// Bits 3-2 hold the units digit minus one, as written by getCaldazoId. Higher bits are
		// masked off, so a full 6-bit id or a 5-bit table value both decode.
		int antriebVon = ((caldazoId & 12) >> 2) + 1;
		// Both masks keep two bits each, so every input byte decodes to a value whose digits are 1
		// to 4, one of 16 values from 11 to 44. Even an id with no table row decodes, for example
		// 0 gives 11. As a worked case, id 14 (binary 1110) gives von 3 + 1 = 4 and nach 2 + 1 =
		// 3, so it returns 34, and getCaldazoId packs antrieb 34 back to nibble 14.
		int antriebNach = (caldazoId & 3) + 1;

		// Inverse of the antrieb packing in getCaldazoId. For example, id 9 (binary 1001) gives
		// von 3 and nach 2 and returns 23, and getCaldazoId with antrieb 23 puts 2 into bits 3-2
		// and 1 into bits 1-0, giving 9 again. Table value 25 (binary 11001) also decodes to 23.
		return antriebNach * 10 + antriebVon;

	}

	/**
	 * Packs the inputs as bit 5 = roberts, bit 4 = lage & 1, bits 3-2 = units digit of antrieb
	 * minus one, bits 1-0 = tens digit minus one, giving 0 to 63. For example, (true, 1, 23) gives
	 * 32 + 16 + 2*4 + 1 = 57, which listIndex_caldazoId maps to row 28. Only the eight antrieb
	 * values 12, 21, 14, 41, 23, 32, 34, 43 reach a valid row. Any other value maps to -1 or packs
	 * outside 0..63, so the row lookup in getResultingCaldazoId throws.
	 */
	private static int getCaldazoId(boolean roberts, int lage, int antrieb){
		// The id is built from the most significant field down. Each field is ORed into the low
		// bits, and the value is then shifted left to make room for the next field.
		int result = 0;
		if (roberts) result = 1;
		// The three shifts (1, 2 and 2 places) move the roberts bit up five places in total, so it
		// ends at bit 5 and adds 32.
		result <<= 1;

		// Only the lowest bit of lage is read, so lage 2 packs like 0 and lage 3 like 1. In two's
		// complement -1 & 1 is 1, so lage -1 also sets the bit.
		if ((lage & 1) == 1){
			result |= 1;
		}
		result <<= 2;

		// For a nonnegative antrieb, % 10 gives the units digit. Java's remainder keeps the sign
		// of the dividend, so antrieb -12 gives aVon = -2, and ORing in aVon - 1 = -3 makes the
		// result negative.
		int aVon = antrieb % 10;
		// The OR has no mask, so a units digit of 0 or above 4 spills into the bits above. For
		// example, (false, 0, 15) ORs in 4 here and ends at 16, the same bits as lage 1 with
		// nibble 0, which listIndex_caldazoId maps to -1.
		result |= (aVon - 1);
		result <<= 2;

		// Subtracting the units digit before dividing makes the division exact. For 23 this is (23
		// - 3) / 10 = 2, and for 34 it is 3.
		int aNach = (antrieb - aVon) / 10;
		// No shift follows, so the tens digit minus one sits in bits 1-0. That is why
		// getAntriebFromId reads the tens digit from the lowest two bits and the units digit from
		// bits 3-2.
		result |= (aNach - 1);

		// Each of the eight accepted pairs packs into 0 to 63. For example, (false, 0, 21) gives 0
		// + 0 + 0 * 4 + 1 = 1, which maps to row 0, the row of list_Rf_21_false.
		return result;

	}


	/**
	 * Reads bit 4, the lage bit packed by getCaldazoId. This works for the 6-bit ids and for the
	 * 5-bit values stored in the lists. For example, 25 gives 1 and 9 gives 0.
	 */
	public static int getGetriebestellungFromId(byte caldazoId){
		// The arithmetic shift keeps a negative byte negative, but & 1 keeps only bit 4, so the
		// result is always 0 or 1. Bit 5 of a 6-bit id is ignored: 57 gives (57 >> 4) & 1 = 3 & 1
		// = 1.
		return (caldazoId >> 4) & 1;
	}

	/**
	 * Packs the sign of ky and the rank of each of the four lengths into a value from 0 to 511.
	 * Bit 8 is 1 for ky < 0, and it is followed by four 2-bit fields with l[0] in the highest.
	 * Each field counts how many of the other three lengths GeoObject.lessRounded reports as less
	 * than that length. Only l[0] to l[3] are read, so a null array or one with fewer than four
	 * entries fails here.
	 */
	private static int getOrdnungsId(double[] l, double ky){
		int ordnungsID = 0;
		// Set before the loop so that four shifts of two carry it to bit 8. ky = 0, -0.0 and NaN
		// all compare false with < 0, so they leave the bit at 0 and use the ky >= 0 half.
		if (ky < 0) ordnungsID = 1;
		for (int i = 0; i < 4; i++){
			int c = 0;
			// k runs from 1 to 3 and (i + k) % 4 wraps around, so each length is compared with the
			// three others and never with itself. For i = 2 the indices are 3, 0, 1.
			for (int k = 1; k < 4; k++){
				// c ends between 0 and 3, so it always fits its two-bit field. If lessRounded is
				// false for every pair, every field is 0 and the id is 0 or 256, which map to
				// columns 0 and 75.
				if (GeoObject.lessRounded(l[(i + k)%4], l[i])){
					c++;
				}
			}
			// Shifting before ORing puts the first length in the highest field: after four rounds
			// l[0] is in bits 7-6 and l[3] in bits 1-0. Counts 0, 1, 2, 3 give 0 * 64 + 1 * 16 + 2
			// * 4 + 3 = 27, which maps to column 9.
			ordnungsID <<= 2;
			ordnungsID |= c;
		}
		// Not every value has a column: each half of listIndex_ordnungsId has 75 valid entries.
		// For example, every id from 240 to 255 and from 496 to 511, where the first two counts
		// are both 3, maps to -1.
		return ordnungsID;
	}

	/**
	 * Combines the drive setting and the length order into a 5-bit caldazoId from the tables: bit
	 * 4 is the resulting lage, bits 3-0 are the resulting antrieb, and bit 5 is always clear.
	 * Decode it with getGetriebestellungFromId and getAntriebFromId. antriebNachVon must be one of
	 * the eight pairs accepted by getCaldazoId, and the rank pattern of the lengths must be one
	 * with a column. Otherwise a -1 index makes the array access throw.
	 */
	public static byte getResultingCaldazoId(boolean robertsFirstSolution,
			int getriebestellung, int antriebNachVon,
			double[] getriebegliedlaengen, double wertKy) {
		// For (false, 0, 12) this is 4, which maps to row 2. An antrieb outside the eight pairs
		// does not fail here. It fails at the table lookup below, when the id maps to -1 or falls
		// outside the 64 entries of listIndex_caldazoId.
		int caldazoId = getCaldazoId(robertsFirstSolution, getriebestellung, antriebNachVon);
		// Computed before the load check, so an invalid length array fails before any row is
		// installed. For lengths whose counts are 0, 1, 2, 3 and wertKy = -1 this is 283, which
		// maps to column 84.
		int ordnungsId = getOrdnungsId(getriebegliedlaengen, wertKy);

		// Without this step each row is still its all-zero initial array. A read there yields 0,
		// and the fallback then reads column minus 75, which is negative for any column below 75
		// and throws.
		if (!listsLoaded){
			loadListeValues();
		}

		// The row comes from the packed drive id and the column from the rank pattern. Continuing
		// the example, row 2, column 84 is list_Rf_12_false[84], which no static block sets, so
		// tempResult is 0 and the fallback below applies.
		byte tempResult = antriebsZuordnung[listIndex_caldazoId[caldazoId]][listIndex_ordnungsId[ordnungsId]];
		//Kein Eintrag: Wert der entsprechenden Ordnung mit positivem ky verwenden
		if (tempResult == 0) tempResult = antriebsZuordnung[listIndex_caldazoId[caldazoId]][listIndex_ordnungsId[ordnungsId] - 75];


		// Every list has nonzero values in columns 0 to 74, so the fallback, which reads column c
		// - 75, makes the result nonzero for any valid input. In the example, column 9 gives
		// list_Rf_12_false[9] = 4, which decodes to lage 0 and antrieb 12. Where a list sets a
		// column above 74, that value is used instead: ordnungsId 266 reads column 77 and returns
		// 12, not column 2's 11.
		return tempResult;
	}

	/**
	 * Replaces the 32 initial rows with the list arrays. Each row is chosen by packing the same
	 * roberts, lage and antrieb arguments that getResultingCaldazoId packs, so a lookup reaches
	 * the list whose assignment named the same three values. The 32 calls cover 2 roberts values,
	 * 2 lage values and 8 antrieb pairs with no repeat, so every row is assigned exactly once and
	 * none keeps its zero array.
	 */
	private static void loadListeValues() {
		// The caller already checks the flag. If the body did run twice, it would store the same
		// references again and change nothing.
		if (listsLoaded){
			return;
		}
		// getCaldazoId(true, 0, 12) = 32 + 0 + 1 * 4 + 0 = 36 and listIndex_caldazoId[36] = 18, so
		// row 18 becomes the list_Rt_12_false object itself. The zero array created for row 18 is
		// no longer referenced.
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 12)]] = list_Rt_12_false;
		// The reversed pair differs only in bits 3-0: 21 packs to nibble 1 instead of 4, giving id
		// 33 and row 16.
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 21)]] = list_Rt_21_false;
		// lage 1 adds 16 to the id: (true, 1, 12) is 52, row 26, and (true, 1, 21) is 49, row 24.
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 12)]] = list_Rt_12_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 21)]] = list_Rt_21_true;
		// Without the roberts bit the ids drop by 32: (false, 0, 12) is 4, row 2, the row traced
		// in getResultingCaldazoId, and (false, 0, 21) is 1, row 0.
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 12)]] = list_Rf_12_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 21)]] = list_Rf_21_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 12)]] = list_Rf_12_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 21)]] = list_Rf_21_true;

		// 23 packs to nibble 9 and 32 to nibble 6, so with roberts true and lage 0 the ids are 41
		// and 38, rows 20 and 19.
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 23)]] = list_Rt_23_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 32)]] = list_Rt_32_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 23)]] = list_Rt_23_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 32)]] = list_Rt_32_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 23)]] = list_Rf_23_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 32)]] = list_Rf_32_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 23)]] = list_Rf_23_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 32)]] = list_Rf_32_true;

		// 14 packs to nibble 12 and 41 to nibble 3, so with roberts true and lage 0 the ids are 44
		// and 35, rows 22 and 17.
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 14)]] = list_Rt_14_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 41)]] = list_Rt_41_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 14)]] = list_Rt_14_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 41)]] = list_Rt_41_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 14)]] = list_Rf_14_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 41)]] = list_Rf_41_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 14)]] = list_Rf_14_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 41)]] = list_Rf_41_true;

		// 34 packs to nibble 14 and 43 to nibble 11, so with roberts true and lage 0 the ids are
		// 46 and 43, rows 23 and 21. In the same way, the roberts false, lage 1 case of 43 is id
		// 27, row 13.
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 34)]] = list_Rt_34_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 0, 43)]] = list_Rt_43_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 34)]] = list_Rt_34_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(true, 1, 43)]] = list_Rt_43_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 34)]] = list_Rf_34_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 0, 43)]] = list_Rf_43_false;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 34)]] = list_Rf_34_true;
		antriebsZuordnung[listIndex_caldazoId[getCaldazoId(false, 1, 43)]] = list_Rf_43_true;

		// Set only after all 32 assignments, so a true flag means every row has been installed.
		listsLoaded = true;
	}


	// Rt_12_false //

	static{
		// Every list sets columns 0 to 74 explicitly with nonzero values. At 75 and above, only a
		// few columns are set, and all others stay 0 and fall back to the column 75 lower in
		// getResultingCaldazoId. Each value is a 5-bit caldazoId: bit 4 is lage and bits 3-0 are
		// a valid antrieb nibble. For example, 25 means lage 1 and antrieb 23, and 12 means lage 0
		// and antrieb 14. The static blocks run in source order at class initialization, after the
		// array fields above are created.
		list_Rt_12_false[0] = 25;list_Rt_12_false[1] = 12;list_Rt_12_false[2] = 12;list_Rt_12_false[3] = 12;list_Rt_12_false[4] = 12;list_Rt_12_false[5] = 12;list_Rt_12_false[6] = 12;list_Rt_12_false[7] = 12;list_Rt_12_false[8] = 12;list_Rt_12_false[9] = 12;list_Rt_12_false[10] = 12;list_Rt_12_false[11] = 12;
		// Only columns 0, 12, 16, 44, 48 and 56 hold 25, and every other column from 0 to 74 holds
		// 12. Through listIndex_ordnungsId_invers these columns are the ordnungsIds 0, 34, 40,
		// 130, 136 and 160.
		list_Rt_12_false[12] = 25;list_Rt_12_false[13] = 12;list_Rt_12_false[14] = 12;list_Rt_12_false[15] = 12;list_Rt_12_false[16] = 25;list_Rt_12_false[17] = 12;list_Rt_12_false[18] = 12;list_Rt_12_false[19] = 12;list_Rt_12_false[20] = 12;list_Rt_12_false[21] = 12;list_Rt_12_false[22] = 12;list_Rt_12_false[23] = 12;list_Rt_12_false[24] = 12;list_Rt_12_false[25] = 12;
		// No column above 74 is set here, so every ky < 0 lookup in this row falls back. Column
		// 84, for example, reads column 9 and returns 12. Nineteen of the 32 lists, this one among
		// them, set nothing above column 74.
		list_Rt_12_false[26] = 12;list_Rt_12_false[27] = 12;list_Rt_12_false[28] = 12;list_Rt_12_false[29] = 12;list_Rt_12_false[30] = 12;list_Rt_12_false[31] = 12;list_Rt_12_false[32] = 12;list_Rt_12_false[33] = 12;list_Rt_12_false[34] = 12;list_Rt_12_false[35] = 12;list_Rt_12_false[36] = 12;list_Rt_12_false[37] = 12;list_Rt_12_false[38] = 12;list_Rt_12_false[39] = 12;list_Rt_12_false[40] = 12;list_Rt_12_false[41] = 12;list_Rt_12_false[42] = 12;list_Rt_12_false[43] = 12;list_Rt_12_false[44] = 25;list_Rt_12_false[45] = 12;list_Rt_12_false[46] = 12;list_Rt_12_false[47] = 12;list_Rt_12_false[48] = 25;list_Rt_12_false[49] = 12;list_Rt_12_false[50] = 12;list_Rt_12_false[51] = 12;list_Rt_12_false[52] = 12;list_Rt_12_false[53] = 12;list_Rt_12_false[54] = 12;list_Rt_12_false[55] = 12;list_Rt_12_false[56] = 25;list_Rt_12_false[57] = 12;list_Rt_12_false[58] = 12;list_Rt_12_false[59] = 12;list_Rt_12_false[60] = 12;list_Rt_12_false[61] = 12;list_Rt_12_false[62] = 12;list_Rt_12_false[63] = 12;list_Rt_12_false[64] = 12;list_Rt_12_false[65] = 12;list_Rt_12_false[66] = 12;list_Rt_12_false[67] = 12;list_Rt_12_false[68] = 12;list_Rt_12_false[69] = 12;list_Rt_12_false[70] = 12;list_Rt_12_false[71] = 12;list_Rt_12_false[72] = 12;list_Rt_12_false[73] = 12;list_Rt_12_false[74] = 12;
	}

	static{
		// Matches list_Rt_12_false column for column: 22 stands where that list has 25 and 28
		// where it has 12. 28 is 12 with bit 4 set, so lage 1 and antrieb 14. 22 decodes to lage 1
		// and antrieb 32, since bits 3-2 are 1 and bits 1-0 are 2.
		list_Rt_12_true[0] = 22;list_Rt_12_true[1] = 28;list_Rt_12_true[2] = 28;list_Rt_12_true[3] = 28;list_Rt_12_true[4] = 28;list_Rt_12_true[5] = 28;list_Rt_12_true[6] = 28;list_Rt_12_true[7] = 28;list_Rt_12_true[8] = 28;list_Rt_12_true[9] = 28;list_Rt_12_true[10] = 28;list_Rt_12_true[11] = 28;
		list_Rt_12_true[12] = 22;list_Rt_12_true[13] = 28;list_Rt_12_true[14] = 28;list_Rt_12_true[15] = 28;list_Rt_12_true[16] = 22;list_Rt_12_true[17] = 28;list_Rt_12_true[18] = 28;list_Rt_12_true[19] = 28;list_Rt_12_true[20] = 28;list_Rt_12_true[21] = 28;list_Rt_12_true[22] = 28;list_Rt_12_true[23] = 28;list_Rt_12_true[24] = 28;list_Rt_12_true[25] = 28;
		// As in list_Rt_12_false, nothing above column 74 is set, so row 26 gives the same result
		// for both signs of ky with the same length ranks.
		list_Rt_12_true[26] = 28;list_Rt_12_true[27] = 28;list_Rt_12_true[28] = 28;list_Rt_12_true[29] = 28;list_Rt_12_true[30] = 28;list_Rt_12_true[31] = 28;list_Rt_12_true[32] = 28;list_Rt_12_true[33] = 28;list_Rt_12_true[34] = 28;list_Rt_12_true[35] = 28;list_Rt_12_true[36] = 28;list_Rt_12_true[37] = 28;list_Rt_12_true[38] = 28;list_Rt_12_true[39] = 28;list_Rt_12_true[40] = 28;list_Rt_12_true[41] = 28;list_Rt_12_true[42] = 28;list_Rt_12_true[43] = 28;list_Rt_12_true[44] = 22;list_Rt_12_true[45] = 28;list_Rt_12_true[46] = 28;list_Rt_12_true[47] = 28;list_Rt_12_true[48] = 22;list_Rt_12_true[49] = 28;list_Rt_12_true[50] = 28;list_Rt_12_true[51] = 28;list_Rt_12_true[52] = 28;list_Rt_12_true[53] = 28;list_Rt_12_true[54] = 28;list_Rt_12_true[55] = 28;list_Rt_12_true[56] = 22;list_Rt_12_true[57] = 28;list_Rt_12_true[58] = 28;list_Rt_12_true[59] = 28;list_Rt_12_true[60] = 28;list_Rt_12_true[61] = 28;list_Rt_12_true[62] = 28;list_Rt_12_true[63] = 28;list_Rt_12_true[64] = 28;list_Rt_12_true[65] = 28;list_Rt_12_true[66] = 28;list_Rt_12_true[67] = 28;list_Rt_12_true[68] = 28;list_Rt_12_true[69] = 28;list_Rt_12_true[70] = 28;list_Rt_12_true[71] = 28;list_Rt_12_true[72] = 28;list_Rt_12_true[73] = 28;list_Rt_12_true[74] = 28;
	}


	// Rf_12_false //

	static{
		// Six values occur in columns 0 to 74: 4, 11, 12, 20, 25 and 27. Through getAntriebFromId
		// and getGetriebestellungFromId, 4 is lage 0 with antrieb 12, 20 is lage 1 with antrieb
		// 12, 11 is lage 0 with antrieb 43, and 27 is lage 1 with antrieb 43.
		list_Rf_12_false[0] = 20;list_Rf_12_false[1] = 4;list_Rf_12_false[2] = 11;list_Rf_12_false[3] = 4;list_Rf_12_false[4] = 12;list_Rf_12_false[5] = 12;list_Rf_12_false[6] = 4;list_Rf_12_false[7] = 4;list_Rf_12_false[8] = 4;list_Rf_12_false[9] = 4;list_Rf_12_false[10] = 12;list_Rf_12_false[11] = 12;
		list_Rf_12_false[12] = 20;list_Rf_12_false[13] = 4;list_Rf_12_false[14] = 4;list_Rf_12_false[15] = 4;list_Rf_12_false[16] = 27;list_Rf_12_false[17] = 12;list_Rf_12_false[18] = 12;list_Rf_12_false[19] = 12;list_Rf_12_false[20] = 12;list_Rf_12_false[21] = 4;list_Rf_12_false[22] = 12;list_Rf_12_false[23] = 4;list_Rf_12_false[24] = 12;list_Rf_12_false[25] = 12;
		list_Rf_12_false[26] = 27;list_Rf_12_false[27] = 25;list_Rf_12_false[28] = 27;list_Rf_12_false[29] = 25;list_Rf_12_false[30] = 27;list_Rf_12_false[31] = 27;list_Rf_12_false[32] = 25;list_Rf_12_false[33] = 4;list_Rf_12_false[34] = 12;list_Rf_12_false[35] = 12;list_Rf_12_false[36] = 4;list_Rf_12_false[37] = 4;list_Rf_12_false[38] = 12;list_Rf_12_false[39] = 12;list_Rf_12_false[40] = 4;list_Rf_12_false[41] = 4;list_Rf_12_false[42] = 12;list_Rf_12_false[43] = 12;list_Rf_12_false[44] = 4;list_Rf_12_false[45] = 25;list_Rf_12_false[46] = 25;list_Rf_12_false[47] = 25;list_Rf_12_false[48] = 20;list_Rf_12_false[49] = 27;list_Rf_12_false[50] = 27;list_Rf_12_false[51] = 27;list_Rf_12_false[52] = 25;list_Rf_12_false[53] = 25;list_Rf_12_false[54] = 27;list_Rf_12_false[55] = 27;list_Rf_12_false[56] = 12;list_Rf_12_false[57] = 25;list_Rf_12_false[58] = 12;list_Rf_12_false[59] = 12;list_Rf_12_false[60] = 4;list_Rf_12_false[61] = 12;list_Rf_12_false[62] = 25;list_Rf_12_false[63] = 25;list_Rf_12_false[64] = 27;list_Rf_12_false[65] = 25;list_Rf_12_false[66] = 27;list_Rf_12_false[67] = 27;list_Rf_12_false[68] = 25;list_Rf_12_false[69] = 25;list_Rf_12_false[70] = 27;list_Rf_12_false[71] = 27;list_Rf_12_false[72] = 27;list_Rf_12_false[73] = 25;list_Rf_12_false[74] = 27;
		// Column 77 is ordnungsId 266, the ky < 0 twin of ordnungsId 10 at column 2. Setting it to
		// 12 replaces the fallback, which would return list_Rf_12_false[2] = 11.
		list_Rf_12_false[77] = 12;
		list_Rf_12_false[81] = 12;
		list_Rf_12_false[83] = 12;
		// Column 101 is ordnungsId 325, the twin of 69 at column 26, which holds 27. Here 25 is
		// returned instead, so only the lage bit differs from the fallback. Column 103 (twin of
		// column 28, also 27) works the same way.
		list_Rf_12_false[101] = 25;
		list_Rf_12_false[103] = 25;
		list_Rf_12_false[108] = 25;
		// Column 139 is ordnungsId 453, the twin of 197 at column 64, and column 147 is 480, the
		// twin of 224 at column 72. Both positive columns hold 27, and both are replaced by 25.
		list_Rf_12_false[139] = 25;
		list_Rf_12_false[147] = 25;
	}

	static{
		// Columns 45 to 47 hold 9, lage 0 with antrieb 23, where list_Rf_12_false holds 25, the
		// same antrieb with lage 1. Not every column pairs this way: column 0 holds 25 here and 20
		// there.
		list_Rf_12_true[0] = 25;list_Rf_12_true[1] = 20;list_Rf_12_true[2] = 12;list_Rf_12_true[3] = 20;list_Rf_12_true[4] = 28;list_Rf_12_true[5] = 28;list_Rf_12_true[6] = 28;list_Rf_12_true[7] = 20;list_Rf_12_true[8] = 28;list_Rf_12_true[9] = 20;list_Rf_12_true[10] = 28;list_Rf_12_true[11] = 28;
		list_Rf_12_true[12] = 4;list_Rf_12_true[13] = 20;list_Rf_12_true[14] = 20;list_Rf_12_true[15] = 20;list_Rf_12_true[16] = 25;list_Rf_12_true[17] = 28;list_Rf_12_true[18] = 28;list_Rf_12_true[19] = 28;list_Rf_12_true[20] = 28;list_Rf_12_true[21] = 20;list_Rf_12_true[22] = 28;list_Rf_12_true[23] = 20;list_Rf_12_true[24] = 28;list_Rf_12_true[25] = 28;
		list_Rf_12_true[26] = 11;list_Rf_12_true[27] = 9;list_Rf_12_true[28] = 11;list_Rf_12_true[29] = 9;list_Rf_12_true[30] = 11;list_Rf_12_true[31] = 11;list_Rf_12_true[32] = 20;list_Rf_12_true[33] = 20;list_Rf_12_true[34] = 28;list_Rf_12_true[35] = 28;list_Rf_12_true[36] = 20;list_Rf_12_true[37] = 20;list_Rf_12_true[38] = 28;list_Rf_12_true[39] = 28;list_Rf_12_true[40] = 20;list_Rf_12_true[41] = 20;list_Rf_12_true[42] = 28;list_Rf_12_true[43] = 28;list_Rf_12_true[44] = 25;list_Rf_12_true[45] = 9;list_Rf_12_true[46] = 9;list_Rf_12_true[47] = 9;list_Rf_12_true[48] = 17;list_Rf_12_true[49] = 11;list_Rf_12_true[50] = 11;list_Rf_12_true[51] = 11;list_Rf_12_true[52] = 9;list_Rf_12_true[53] = 9;list_Rf_12_true[54] = 11;list_Rf_12_true[55] = 11;list_Rf_12_true[56] = 12;list_Rf_12_true[57] = 9;list_Rf_12_true[58] = 28;list_Rf_12_true[59] = 28;list_Rf_12_true[60] = 20;list_Rf_12_true[61] = 28;list_Rf_12_true[62] = 11;list_Rf_12_true[63] = 9;list_Rf_12_true[64] = 9;list_Rf_12_true[65] = 9;list_Rf_12_true[66] = 11;list_Rf_12_true[67] = 11;list_Rf_12_true[68] = 9;list_Rf_12_true[69] = 9;list_Rf_12_true[70] = 11;list_Rf_12_true[71] = 11;list_Rf_12_true[72] = 11;list_Rf_12_true[73] = 9;list_Rf_12_true[74] = 11;
		// Six columns above 74 are set, all to 9: 101, 103, 107, 108, 137 and 147. Column 107 is
		// ordnungsId 337, the twin of 81 at column 32, where the ky >= 0 value is 20.
		list_Rf_12_true[101] = 9;
		list_Rf_12_true[103] = 9;
		list_Rf_12_true[107] = 9;
		list_Rf_12_true[108] = 9;
		list_Rf_12_true[137] = 9;
		list_Rf_12_true[147] = 9;
	}


	// Rt_14_false //

	static{
		// Column 0 is the only one holding 11 (lage 0, antrieb 43). The others hold 4, 12, 20, 25
		// or 27.
		list_Rt_14_false[0] = 11;list_Rt_14_false[1] = 12;list_Rt_14_false[2] = 20;list_Rt_14_false[3] = 4;list_Rt_14_false[4] = 4;list_Rt_14_false[5] = 4;list_Rt_14_false[6] = 12;list_Rt_14_false[7] = 12;list_Rt_14_false[8] = 4;list_Rt_14_false[9] = 4;list_Rt_14_false[10] = 4;list_Rt_14_false[11] = 4;
		list_Rt_14_false[12] = 4;list_Rt_14_false[13] = 12;list_Rt_14_false[14] = 12;list_Rt_14_false[15] = 12;list_Rt_14_false[16] = 12;list_Rt_14_false[17] = 12;list_Rt_14_false[18] = 4;list_Rt_14_false[19] = 4;list_Rt_14_false[20] = 12;list_Rt_14_false[21] = 12;list_Rt_14_false[22] = 12;list_Rt_14_false[23] = 12;list_Rt_14_false[24] = 12;list_Rt_14_false[25] = 12;
		list_Rt_14_false[26] = 4;list_Rt_14_false[27] = 4;list_Rt_14_false[28] = 4;list_Rt_14_false[29] = 4;list_Rt_14_false[30] = 4;list_Rt_14_false[31] = 4;list_Rt_14_false[32] = 12;list_Rt_14_false[33] = 12;list_Rt_14_false[34] = 25;list_Rt_14_false[35] = 25;list_Rt_14_false[36] = 12;list_Rt_14_false[37] = 12;list_Rt_14_false[38] = 25;list_Rt_14_false[39] = 25;list_Rt_14_false[40] = 12;list_Rt_14_false[41] = 12;list_Rt_14_false[42] = 27;list_Rt_14_false[43] = 27;list_Rt_14_false[44] = 12;list_Rt_14_false[45] = 12;
		list_Rt_14_false[46] = 4;list_Rt_14_false[47] = 4;list_Rt_14_false[48] = 4;list_Rt_14_false[49] = 4;list_Rt_14_false[50] = 25;list_Rt_14_false[51] = 25;list_Rt_14_false[52] = 27;list_Rt_14_false[53] = 12;list_Rt_14_false[54] = 25;list_Rt_14_false[55] = 25;list_Rt_14_false[56] = 20;list_Rt_14_false[57] = 27;list_Rt_14_false[58] = 27;list_Rt_14_false[59] = 27;list_Rt_14_false[60] = 27;list_Rt_14_false[61] = 27;list_Rt_14_false[62] = 25;list_Rt_14_false[63] = 25;list_Rt_14_false[64] = 25;list_Rt_14_false[65] = 25;list_Rt_14_false[66] = 25;list_Rt_14_false[67] = 25;list_Rt_14_false[68] = 27;list_Rt_14_false[69] = 27;list_Rt_14_false[70] = 25;list_Rt_14_false[71] = 25;list_Rt_14_false[72] = 27;list_Rt_14_false[73] = 27;list_Rt_14_false[74] = 27;
		// Column 101 holds 30, which is lage 1 and antrieb 34 (bits 3-2 are 3, bits 1-0 are 2).
		// The fallback would return list_Rt_14_false[26] = 4.
		list_Rt_14_false[101] = 30;
		// Column 127 is ordnungsId 402, the twin of 146 at column 52, which holds 27. Here 12 is
		// returned instead.
		list_Rt_14_false[127] = 12;
	}

	static{
		// Columns 34, 35, 38, 39 and 50 to 55 mix 9 and 28. A ky < 0 lookup in these columns gets
		// the same value, since none of their twins above 74 is set.
		list_Rt_14_true[0] = 25;list_Rt_14_true[1] = 28;list_Rt_14_true[2] = 4;list_Rt_14_true[3] = 20;list_Rt_14_true[4] = 20;list_Rt_14_true[5] = 20;list_Rt_14_true[6] = 28;list_Rt_14_true[7] = 28;list_Rt_14_true[8] = 20;list_Rt_14_true[9] = 20;list_Rt_14_true[10] = 20;list_Rt_14_true[11] = 20;
		list_Rt_14_true[12] = 25;list_Rt_14_true[13] = 28;list_Rt_14_true[14] = 28;list_Rt_14_true[15] = 28;list_Rt_14_true[16] = 12;list_Rt_14_true[17] = 28;list_Rt_14_true[18] = 20;list_Rt_14_true[19] = 20;list_Rt_14_true[20] = 28;list_Rt_14_true[21] = 28;list_Rt_14_true[22] = 28;list_Rt_14_true[23] = 28;list_Rt_14_true[24] = 28;list_Rt_14_true[25] = 28;
		list_Rt_14_true[26] = 20;list_Rt_14_true[27] = 20;list_Rt_14_true[28] = 20;list_Rt_14_true[29] = 20;list_Rt_14_true[30] = 20;list_Rt_14_true[31] = 20;list_Rt_14_true[32] = 28;list_Rt_14_true[33] = 28;list_Rt_14_true[34] = 9;list_Rt_14_true[35] = 9;list_Rt_14_true[36] = 28;list_Rt_14_true[37] = 28;list_Rt_14_true[38] = 9;list_Rt_14_true[39] = 9;list_Rt_14_true[40] = 28;list_Rt_14_true[41] = 28;list_Rt_14_true[42] = 11;list_Rt_14_true[43] = 11;list_Rt_14_true[44] = 12;list_Rt_14_true[45] = 28;
		list_Rt_14_true[46] = 9;list_Rt_14_true[47] = 20;list_Rt_14_true[48] = 25;list_Rt_14_true[49] = 20;list_Rt_14_true[50] = 9;list_Rt_14_true[51] = 9;list_Rt_14_true[52] = 28;list_Rt_14_true[53] = 28;list_Rt_14_true[54] = 9;list_Rt_14_true[55] = 9;list_Rt_14_true[56] = 17;list_Rt_14_true[57] = 11;list_Rt_14_true[58] = 11;list_Rt_14_true[59] = 11;list_Rt_14_true[60] = 11;list_Rt_14_true[61] = 11;list_Rt_14_true[62] = 9;list_Rt_14_true[63] = 9;list_Rt_14_true[64] = 9;list_Rt_14_true[65] = 9;list_Rt_14_true[66] = 9;list_Rt_14_true[67] = 9;list_Rt_14_true[68] = 11;list_Rt_14_true[69] = 11;list_Rt_14_true[70] = 9;list_Rt_14_true[71] = 9;list_Rt_14_true[72] = 11;list_Rt_14_true[73] = 11;list_Rt_14_true[74] = 11;
		// Column 121 is ordnungsId 390, the twin of 134 at column 46, which holds 9. Column 138 is
		// 450, the twin of 194 at column 63, which also holds 9. They are replaced by 20 and 11.
		list_Rt_14_true[121] = 20;
		list_Rt_14_true[138] = 11;
	}


	// Rf_14_false //

	static{
		// Every column from 0 to 74 holds 4 except column 44 (ordnungsId 130), which holds 14,
		// lage 0 with antrieb 34. With no columns above 74, row 6 returns 4 for every rank pattern
		// except that one.
		list_Rf_14_false[0] = 4;list_Rf_14_false[1] = 4;list_Rf_14_false[2] = 4;list_Rf_14_false[3] = 4;list_Rf_14_false[4] = 4;list_Rf_14_false[5] = 4;list_Rf_14_false[6] = 4;list_Rf_14_false[7] = 4;list_Rf_14_false[8] = 4;list_Rf_14_false[9] = 4;list_Rf_14_false[10] = 4;list_Rf_14_false[11] = 4;
		list_Rf_14_false[12] = 4;list_Rf_14_false[13] = 4;list_Rf_14_false[14] = 4;list_Rf_14_false[15] = 4;list_Rf_14_false[16] = 4;list_Rf_14_false[17] = 4;list_Rf_14_false[18] = 4;list_Rf_14_false[19] = 4;list_Rf_14_false[20] = 4;list_Rf_14_false[21] = 4;list_Rf_14_false[22] = 4;list_Rf_14_false[23] = 4;list_Rf_14_false[24] = 4;list_Rf_14_false[25] = 4;
		list_Rf_14_false[26] = 4;list_Rf_14_false[27] = 4;list_Rf_14_false[28] = 4;list_Rf_14_false[29] = 4;list_Rf_14_false[30] = 4;list_Rf_14_false[31] = 4;list_Rf_14_false[32] = 4;list_Rf_14_false[33] = 4;list_Rf_14_false[34] = 4;list_Rf_14_false[35] = 4;list_Rf_14_false[36] = 4;list_Rf_14_false[37] = 4;list_Rf_14_false[38] = 4;list_Rf_14_false[39] = 4;list_Rf_14_false[40] = 4;list_Rf_14_false[41] = 4;list_Rf_14_false[42] = 4;list_Rf_14_false[43] = 4;list_Rf_14_false[44] = 14;list_Rf_14_false[45] = 4;list_Rf_14_false[46] = 4;list_Rf_14_false[47] = 4;list_Rf_14_false[48] = 4;list_Rf_14_false[49] = 4;list_Rf_14_false[50] = 4;list_Rf_14_false[51] = 4;list_Rf_14_false[52] = 4;list_Rf_14_false[53] = 4;list_Rf_14_false[54] = 4;list_Rf_14_false[55] = 4;list_Rf_14_false[56] = 4;list_Rf_14_false[57] = 4;list_Rf_14_false[58] = 4;list_Rf_14_false[59] = 4;list_Rf_14_false[60] = 4;list_Rf_14_false[61] = 4;list_Rf_14_false[62] = 4;list_Rf_14_false[63] = 4;list_Rf_14_false[64] = 4;list_Rf_14_false[65] = 4;list_Rf_14_false[66] = 4;list_Rf_14_false[67] = 4;list_Rf_14_false[68] = 4;list_Rf_14_false[69] = 4;list_Rf_14_false[70] = 4;list_Rf_14_false[71] = 4;list_Rf_14_false[72] = 4;list_Rf_14_false[73] = 4;list_Rf_14_false[74] = 4;
	}

	static{
		// Same shape as list_Rf_14_false, with 20 (lage 1, antrieb 12) in place of 4. Column 44
		// again holds 14, so for that pattern the lage bit is clear in both lists.
		list_Rf_14_true[0] = 20;list_Rf_14_true[1] = 20;list_Rf_14_true[2] = 20;list_Rf_14_true[3] = 20;list_Rf_14_true[4] = 20;list_Rf_14_true[5] = 20;list_Rf_14_true[6] = 20;list_Rf_14_true[7] = 20;list_Rf_14_true[8] = 20;list_Rf_14_true[9] = 20;list_Rf_14_true[10] = 20;list_Rf_14_true[11] = 20;
		list_Rf_14_true[12] = 20;list_Rf_14_true[13] = 20;list_Rf_14_true[14] = 20;list_Rf_14_true[15] = 20;list_Rf_14_true[16] = 20;list_Rf_14_true[17] = 20;list_Rf_14_true[18] = 20;list_Rf_14_true[19] = 20;list_Rf_14_true[20] = 20;list_Rf_14_true[21] = 20;list_Rf_14_true[22] = 20;list_Rf_14_true[23] = 20;list_Rf_14_true[24] = 20;list_Rf_14_true[25] = 20;
		list_Rf_14_true[26] = 20;list_Rf_14_true[27] = 20;list_Rf_14_true[28] = 20;list_Rf_14_true[29] = 20;list_Rf_14_true[30] = 20;list_Rf_14_true[31] = 20;list_Rf_14_true[32] = 20;list_Rf_14_true[33] = 20;list_Rf_14_true[34] = 20;list_Rf_14_true[35] = 20;list_Rf_14_true[36] = 20;list_Rf_14_true[37] = 20;list_Rf_14_true[38] = 20;list_Rf_14_true[39] = 20;list_Rf_14_true[40] = 20;list_Rf_14_true[41] = 20;list_Rf_14_true[42] = 20;list_Rf_14_true[43] = 20;list_Rf_14_true[44] = 14;list_Rf_14_true[45] = 20;list_Rf_14_true[46] = 20;list_Rf_14_true[47] = 20;list_Rf_14_true[48] = 20;list_Rf_14_true[49] = 20;list_Rf_14_true[50] = 20;list_Rf_14_true[51] = 20;list_Rf_14_true[52] = 20;list_Rf_14_true[53] = 20;list_Rf_14_true[54] = 20;list_Rf_14_true[55] = 20;list_Rf_14_true[56] = 20;list_Rf_14_true[57] = 20;list_Rf_14_true[58] = 20;list_Rf_14_true[59] = 20;list_Rf_14_true[60] = 20;list_Rf_14_true[61] = 20;list_Rf_14_true[62] = 20;list_Rf_14_true[63] = 20;list_Rf_14_true[64] = 20;list_Rf_14_true[65] = 20;list_Rf_14_true[66] = 20;list_Rf_14_true[67] = 20;list_Rf_14_true[68] = 20;list_Rf_14_true[69] = 20;list_Rf_14_true[70] = 20;list_Rf_14_true[71] = 20;list_Rf_14_true[72] = 20;list_Rf_14_true[73] = 20;list_Rf_14_true[74] = 20;
	}


	// Rt_23_false //

	static{
		// Eight distinct values occur: 3, 4, 6, 11, 17, 19, 20 and 22. In this row the result
		// changes with the rank pattern more than in most lists.
		list_Rt_23_false[0] = 6;list_Rt_23_false[1] = 22;list_Rt_23_false[2] = 17;list_Rt_23_false[3] = 11;list_Rt_23_false[4] = 3;list_Rt_23_false[5] = 11;list_Rt_23_false[6] = 22;list_Rt_23_false[7] = 22;list_Rt_23_false[8] = 11;list_Rt_23_false[9] = 11;list_Rt_23_false[10] = 11;list_Rt_23_false[11] = 11;
		list_Rt_23_false[12] = 6;list_Rt_23_false[13] = 22;list_Rt_23_false[14] = 22;list_Rt_23_false[15] = 22;list_Rt_23_false[16] = 19;list_Rt_23_false[17] = 22;list_Rt_23_false[18] = 3;list_Rt_23_false[19] = 11;list_Rt_23_false[20] = 20;list_Rt_23_false[21] = 22;list_Rt_23_false[22] = 22;list_Rt_23_false[23] = 22;list_Rt_23_false[24] = 22;list_Rt_23_false[25] = 22;
		list_Rt_23_false[26] = 3;list_Rt_23_false[27] = 11;list_Rt_23_false[28] = 11;list_Rt_23_false[29] = 11;list_Rt_23_false[30] = 3;list_Rt_23_false[31] = 11;list_Rt_23_false[32] = 22;list_Rt_23_false[33] = 22;list_Rt_23_false[34] = 20;list_Rt_23_false[35] = 3;list_Rt_23_false[36] = 22;list_Rt_23_false[37] = 22;list_Rt_23_false[38] = 20;list_Rt_23_false[39] = 3;list_Rt_23_false[40] = 22;list_Rt_23_false[41] = 22;list_Rt_23_false[42] = 20;list_Rt_23_false[43] = 20;list_Rt_23_false[44] = 19;list_Rt_23_false[45] = 22;
		list_Rt_23_false[46] = 3;list_Rt_23_false[47] = 11;list_Rt_23_false[48] = 6;list_Rt_23_false[49] = 3;list_Rt_23_false[50] = 3;list_Rt_23_false[51] = 3;list_Rt_23_false[52] = 22;list_Rt_23_false[53] = 22;list_Rt_23_false[54] = 3;list_Rt_23_false[55] = 3;list_Rt_23_false[56] = 4;list_Rt_23_false[57] = 20;list_Rt_23_false[58] = 20;list_Rt_23_false[59] = 20;list_Rt_23_false[60] = 20;list_Rt_23_false[61] = 20;list_Rt_23_false[62] = 20;list_Rt_23_false[63] = 20;list_Rt_23_false[64] = 3;list_Rt_23_false[65] = 3;list_Rt_23_false[66] = 3;list_Rt_23_false[67] = 3;list_Rt_23_false[68] = 20;list_Rt_23_false[69] = 20;list_Rt_23_false[70] = 3;list_Rt_23_false[71] = 3;list_Rt_23_false[72] = 20;list_Rt_23_false[73] = 20;list_Rt_23_false[74] = 20;
		// Column 99 is ordnungsId 312, the twin of 56 at column 24, which holds 22. The explicit
		// 20 keeps antrieb 12 but sets lage 1 for ky < 0.
		list_Rt_23_false[99] = 20;
	}

	static{
		// Nothing above column 74 is set, so every ky < 0 lookup in row 28 returns the ky >= 0
		// value. Row 28 is the row of the worked id 57 in getCaldazoId.
		list_Rt_23_true[0] = 20;list_Rt_23_true[1] = 27;list_Rt_23_true[2] = 20;list_Rt_23_true[3] = 27;list_Rt_23_true[4] = 27;list_Rt_23_true[5] = 27;list_Rt_23_true[6] = 27;list_Rt_23_true[7] = 27;list_Rt_23_true[8] = 27;list_Rt_23_true[9] = 11;list_Rt_23_true[10] = 27;list_Rt_23_true[11] = 27;
		list_Rt_23_true[12] = 4;list_Rt_23_true[13] = 27;list_Rt_23_true[14] = 27;list_Rt_23_true[15] = 27;list_Rt_23_true[16] = 20;list_Rt_23_true[17] = 27;list_Rt_23_true[18] = 27;list_Rt_23_true[19] = 27;list_Rt_23_true[20] = 14;list_Rt_23_true[21] = 14;list_Rt_23_true[22] = 14;list_Rt_23_true[23] = 14;list_Rt_23_true[24] = 14;list_Rt_23_true[25] = 14;
		list_Rt_23_true[26] = 27;list_Rt_23_true[27] = 27;list_Rt_23_true[28] = 27;list_Rt_23_true[29] = 27;list_Rt_23_true[30] = 27;list_Rt_23_true[31] = 27;list_Rt_23_true[32] = 27;list_Rt_23_true[33] = 11;list_Rt_23_true[34] = 27;list_Rt_23_true[35] = 27;list_Rt_23_true[36] = 27;list_Rt_23_true[37] = 27;list_Rt_23_true[38] = 27;list_Rt_23_true[39] = 27;list_Rt_23_true[40] = 11;list_Rt_23_true[41] = 14;list_Rt_23_true[42] = 14;list_Rt_23_true[43] = 14;list_Rt_23_true[44] = 11;list_Rt_23_true[45] = 27;
		list_Rt_23_true[46] = 27;list_Rt_23_true[47] = 27;list_Rt_23_true[48] = 4;list_Rt_23_true[49] = 27;list_Rt_23_true[50] = 27;list_Rt_23_true[51] = 27;list_Rt_23_true[52] = 14;list_Rt_23_true[53] = 14;list_Rt_23_true[54] = 27;list_Rt_23_true[55] = 27;list_Rt_23_true[56] = 20;list_Rt_23_true[57] = 27;list_Rt_23_true[58] = 27;list_Rt_23_true[59] = 14;list_Rt_23_true[60] = 14;list_Rt_23_true[61] = 14;list_Rt_23_true[62] = 27;list_Rt_23_true[63] = 27;list_Rt_23_true[64] = 27;list_Rt_23_true[65] = 27;list_Rt_23_true[66] = 27;list_Rt_23_true[67] = 27;list_Rt_23_true[68] = 27;list_Rt_23_true[69] = 27;list_Rt_23_true[70] = 27;list_Rt_23_true[71] = 27;list_Rt_23_true[72] = 27;list_Rt_23_true[73] = 27;list_Rt_23_true[74] = 27;
	}


	// Rf_23_false //

	static{
		// Columns 0, 2, 12, 16, 48 and 56 hold 1 (lage 0, antrieb 21), and every other column
		// holds 30 (lage 1, antrieb 34).
		list_Rf_23_false[0] = 1;list_Rf_23_false[1] = 30;list_Rf_23_false[2] = 1;list_Rf_23_false[3] = 30;list_Rf_23_false[4] = 30;list_Rf_23_false[5] = 30;list_Rf_23_false[6] = 30;list_Rf_23_false[7] = 30;list_Rf_23_false[8] = 30;list_Rf_23_false[9] = 30;list_Rf_23_false[10] = 30;list_Rf_23_false[11] = 30;
		list_Rf_23_false[12] = 1;list_Rf_23_false[13] = 30;list_Rf_23_false[14] = 30;list_Rf_23_false[15] = 30;list_Rf_23_false[16] = 1;list_Rf_23_false[17] = 30;list_Rf_23_false[18] = 30;list_Rf_23_false[19] = 30;list_Rf_23_false[20] = 30;list_Rf_23_false[21] = 30;list_Rf_23_false[22] = 30;list_Rf_23_false[23] = 30;list_Rf_23_false[24] = 30;list_Rf_23_false[25] = 30;
		list_Rf_23_false[26] = 30;list_Rf_23_false[27] = 30;list_Rf_23_false[28] = 30;list_Rf_23_false[29] = 30;list_Rf_23_false[30] = 30;list_Rf_23_false[31] = 30;list_Rf_23_false[32] = 30;list_Rf_23_false[33] = 30;list_Rf_23_false[34] = 30;list_Rf_23_false[35] = 30;list_Rf_23_false[36] = 30;list_Rf_23_false[37] = 30;list_Rf_23_false[38] = 30;list_Rf_23_false[39] = 30;list_Rf_23_false[40] = 30;list_Rf_23_false[41] = 30;list_Rf_23_false[42] = 30;list_Rf_23_false[43] = 30;list_Rf_23_false[44] = 30;list_Rf_23_false[45] = 30;list_Rf_23_false[46] = 30;list_Rf_23_false[47] = 30;list_Rf_23_false[48] = 1;list_Rf_23_false[49] = 30;list_Rf_23_false[50] = 30;list_Rf_23_false[51] = 30;list_Rf_23_false[52] = 30;list_Rf_23_false[53] = 30;list_Rf_23_false[54] = 30;list_Rf_23_false[55] = 30;list_Rf_23_false[56] = 1;list_Rf_23_false[57] = 30;list_Rf_23_false[58] = 30;list_Rf_23_false[59] = 30;list_Rf_23_false[60] = 30;list_Rf_23_false[61] = 30;list_Rf_23_false[62] = 30;list_Rf_23_false[63] = 30;list_Rf_23_false[64] = 30;list_Rf_23_false[65] = 30;list_Rf_23_false[66] = 30;list_Rf_23_false[67] = 30;list_Rf_23_false[68] = 30;list_Rf_23_false[69] = 30;list_Rf_23_false[70] = 30;list_Rf_23_false[71] = 30;list_Rf_23_false[72] = 30;list_Rf_23_false[73] = 30;list_Rf_23_false[74] = 30;
	}

	static{
		// The same six columns as in list_Rf_23_false hold 4, and the rest hold 14.
		list_Rf_23_true[0] = 4;list_Rf_23_true[1] = 14;list_Rf_23_true[2] = 4;list_Rf_23_true[3] = 14;list_Rf_23_true[4] = 14;list_Rf_23_true[5] = 14;list_Rf_23_true[6] = 14;list_Rf_23_true[7] = 14;list_Rf_23_true[8] = 14;list_Rf_23_true[9] = 14;list_Rf_23_true[10] = 14;list_Rf_23_true[11] = 14;
		list_Rf_23_true[12] = 4;list_Rf_23_true[13] = 14;list_Rf_23_true[14] = 14;list_Rf_23_true[15] = 14;list_Rf_23_true[16] = 4;list_Rf_23_true[17] = 14;list_Rf_23_true[18] = 14;list_Rf_23_true[19] = 14;list_Rf_23_true[20] = 14;list_Rf_23_true[21] = 14;list_Rf_23_true[22] = 14;list_Rf_23_true[23] = 14;list_Rf_23_true[24] = 14;list_Rf_23_true[25] = 14;
		list_Rf_23_true[26] = 14;list_Rf_23_true[27] = 14;list_Rf_23_true[28] = 14;list_Rf_23_true[29] = 14;list_Rf_23_true[30] = 14;list_Rf_23_true[31] = 14;list_Rf_23_true[32] = 14;list_Rf_23_true[33] = 14;list_Rf_23_true[34] = 14;list_Rf_23_true[35] = 14;list_Rf_23_true[36] = 14;list_Rf_23_true[37] = 14;list_Rf_23_true[38] = 14;list_Rf_23_true[39] = 14;list_Rf_23_true[40] = 14;list_Rf_23_true[41] = 14;list_Rf_23_true[42] = 14;list_Rf_23_true[43] = 14;list_Rf_23_true[44] = 14;list_Rf_23_true[45] = 14;list_Rf_23_true[46] = 14;list_Rf_23_true[47] = 14;list_Rf_23_true[48] = 4;list_Rf_23_true[49] = 14;list_Rf_23_true[50] = 14;list_Rf_23_true[51] = 14;list_Rf_23_true[52] = 14;list_Rf_23_true[53] = 14;list_Rf_23_true[54] = 14;list_Rf_23_true[55] = 14;list_Rf_23_true[56] = 4;list_Rf_23_true[57] = 14;list_Rf_23_true[58] = 14;list_Rf_23_true[59] = 14;list_Rf_23_true[60] = 14;list_Rf_23_true[61] = 14;list_Rf_23_true[62] = 14;list_Rf_23_true[63] = 14;list_Rf_23_true[64] = 14;list_Rf_23_true[65] = 14;list_Rf_23_true[66] = 14;list_Rf_23_true[67] = 14;list_Rf_23_true[68] = 14;list_Rf_23_true[69] = 14;list_Rf_23_true[70] = 14;list_Rf_23_true[71] = 14;list_Rf_23_true[72] = 14;list_Rf_23_true[73] = 14;list_Rf_23_true[74] = 14;
	}


	// Rt_21_false //

	static{
		// Columns 0, 12, 16, 44, 48 and 56 hold 9, the same columns that hold 25 in
		// list_Rt_12_false. The rest hold 3, lage 0 with antrieb 41.
		list_Rt_21_false[0] = 9;list_Rt_21_false[1] = 3;list_Rt_21_false[2] = 3;list_Rt_21_false[3] = 3;list_Rt_21_false[4] = 3;list_Rt_21_false[5] = 3;list_Rt_21_false[6] = 3;list_Rt_21_false[7] = 3;list_Rt_21_false[8] = 3;list_Rt_21_false[9] = 3;list_Rt_21_false[10] = 3;list_Rt_21_false[11] = 3;
		list_Rt_21_false[12] = 9;list_Rt_21_false[13] = 3;list_Rt_21_false[14] = 3;list_Rt_21_false[15] = 3;list_Rt_21_false[16] = 9;list_Rt_21_false[17] = 3;list_Rt_21_false[18] = 3;list_Rt_21_false[19] = 3;list_Rt_21_false[20] = 3;list_Rt_21_false[21] = 3;list_Rt_21_false[22] = 3;list_Rt_21_false[23] = 3;list_Rt_21_false[24] = 3;list_Rt_21_false[25] = 3;
		list_Rt_21_false[26] = 3;list_Rt_21_false[27] = 3;list_Rt_21_false[28] = 3;list_Rt_21_false[29] = 3;list_Rt_21_false[30] = 3;list_Rt_21_false[31] = 3;list_Rt_21_false[32] = 3;list_Rt_21_false[33] = 3;list_Rt_21_false[34] = 3;list_Rt_21_false[35] = 3;list_Rt_21_false[36] = 3;list_Rt_21_false[37] = 3;list_Rt_21_false[38] = 3;list_Rt_21_false[39] = 3;list_Rt_21_false[40] = 3;list_Rt_21_false[41] = 3;list_Rt_21_false[42] = 3;list_Rt_21_false[43] = 3;list_Rt_21_false[44] = 9;list_Rt_21_false[45] = 3;list_Rt_21_false[46] = 3;list_Rt_21_false[47] = 3;list_Rt_21_false[48] = 9;list_Rt_21_false[49] = 3;list_Rt_21_false[50] = 3;list_Rt_21_false[51] = 3;list_Rt_21_false[52] = 3;list_Rt_21_false[53] = 3;list_Rt_21_false[54] = 3;list_Rt_21_false[55] = 3;list_Rt_21_false[56] = 9;list_Rt_21_false[57] = 3;list_Rt_21_false[58] = 3;list_Rt_21_false[59] = 3;list_Rt_21_false[60] = 3;list_Rt_21_false[61] = 3;list_Rt_21_false[62] = 3;list_Rt_21_false[63] = 3;list_Rt_21_false[64] = 3;list_Rt_21_false[65] = 3;list_Rt_21_false[66] = 3;list_Rt_21_false[67] = 3;list_Rt_21_false[68] = 3;list_Rt_21_false[69] = 3;list_Rt_21_false[70] = 3;list_Rt_21_false[71] = 3;list_Rt_21_false[72] = 3;list_Rt_21_false[73] = 3;list_Rt_21_false[74] = 3;
	}

	static{
		// Same columns as list_Rt_21_false, with 6 and 19 in place of 9 and 3. 19 is 3 with bit 4
		// set.
		list_Rt_21_true[0] = 6;list_Rt_21_true[1] = 19;list_Rt_21_true[2] = 19;list_Rt_21_true[3] = 19;list_Rt_21_true[4] = 19;list_Rt_21_true[5] = 19;list_Rt_21_true[6] = 19;list_Rt_21_true[7] = 19;list_Rt_21_true[8] = 19;list_Rt_21_true[9] = 19;list_Rt_21_true[10] = 19;list_Rt_21_true[11] = 19;
		list_Rt_21_true[12] = 6;list_Rt_21_true[13] = 19;list_Rt_21_true[14] = 19;list_Rt_21_true[15] = 19;list_Rt_21_true[16] = 6;list_Rt_21_true[17] = 19;list_Rt_21_true[18] = 19;list_Rt_21_true[19] = 19;list_Rt_21_true[20] = 19;list_Rt_21_true[21] = 19;list_Rt_21_true[22] = 19;list_Rt_21_true[23] = 19;list_Rt_21_true[24] = 19;list_Rt_21_true[25] = 19;
		list_Rt_21_true[26] = 19;list_Rt_21_true[27] = 19;list_Rt_21_true[28] = 19;list_Rt_21_true[29] = 19;list_Rt_21_true[30] = 19;list_Rt_21_true[31] = 19;list_Rt_21_true[32] = 19;list_Rt_21_true[33] = 19;list_Rt_21_true[34] = 19;list_Rt_21_true[35] = 19;list_Rt_21_true[36] = 19;list_Rt_21_true[37] = 19;list_Rt_21_true[38] = 19;list_Rt_21_true[39] = 19;list_Rt_21_true[40] = 19;list_Rt_21_true[41] = 19;list_Rt_21_true[42] = 19;list_Rt_21_true[43] = 19;list_Rt_21_true[44] = 6;list_Rt_21_true[45] = 19;list_Rt_21_true[46] = 19;list_Rt_21_true[47] = 19;list_Rt_21_true[48] = 6;list_Rt_21_true[49] = 19;list_Rt_21_true[50] = 19;list_Rt_21_true[51] = 19;list_Rt_21_true[52] = 19;list_Rt_21_true[53] = 19;list_Rt_21_true[54] = 19;list_Rt_21_true[55] = 19;list_Rt_21_true[56] = 6;list_Rt_21_true[57] = 19;list_Rt_21_true[58] = 19;list_Rt_21_true[59] = 19;list_Rt_21_true[60] = 19;list_Rt_21_true[61] = 19;list_Rt_21_true[62] = 19;list_Rt_21_true[63] = 19;list_Rt_21_true[64] = 19;list_Rt_21_true[65] = 19;list_Rt_21_true[66] = 19;list_Rt_21_true[67] = 19;list_Rt_21_true[68] = 19;list_Rt_21_true[69] = 19;list_Rt_21_true[70] = 19;list_Rt_21_true[71] = 19;list_Rt_21_true[72] = 19;list_Rt_21_true[73] = 19;list_Rt_21_true[74] = 19;
	}


	// Rf_21_false //

	static{
		// Nothing above column 74 is set. 22 decodes to lage 1 with antrieb 32 and 30 to lage 1
		// with antrieb 34. These two fill most columns from 26 upward, with 1, 3, 4 and 6 in
		// between.
		list_Rf_21_false[0] = 6;list_Rf_21_false[1] = 1;list_Rf_21_false[2] = 19;list_Rf_21_false[3] = 1;list_Rf_21_false[4] = 3;list_Rf_21_false[5] = 3;list_Rf_21_false[6] = 3;list_Rf_21_false[7] = 1;list_Rf_21_false[8] = 3;list_Rf_21_false[9] = 1;list_Rf_21_false[10] = 3;list_Rf_21_false[11] = 3;
		list_Rf_21_false[12] = 17;list_Rf_21_false[13] = 1;list_Rf_21_false[14] = 1;list_Rf_21_false[15] = 1;list_Rf_21_false[16] = 6;list_Rf_21_false[17] = 3;list_Rf_21_false[18] = 3;list_Rf_21_false[19] = 3;list_Rf_21_false[20] = 3;list_Rf_21_false[21] = 1;list_Rf_21_false[22] = 3;list_Rf_21_false[23] = 1;list_Rf_21_false[24] = 3;list_Rf_21_false[25] = 3;
		list_Rf_21_false[26] = 22;list_Rf_21_false[27] = 22;list_Rf_21_false[28] = 22;list_Rf_21_false[29] = 22;list_Rf_21_false[30] = 30;list_Rf_21_false[31] = 30;list_Rf_21_false[32] = 22;list_Rf_21_false[33] = 1;list_Rf_21_false[34] = 3;list_Rf_21_false[35] = 3;list_Rf_21_false[36] = 1;list_Rf_21_false[37] = 1;list_Rf_21_false[38] = 3;list_Rf_21_false[39] = 3;list_Rf_21_false[40] = 1;list_Rf_21_false[41] = 1;list_Rf_21_false[42] = 3;list_Rf_21_false[43] = 3;list_Rf_21_false[44] = 6;list_Rf_21_false[45] = 22;list_Rf_21_false[46] = 22;list_Rf_21_false[47] = 22;list_Rf_21_false[48] = 4;list_Rf_21_false[49] = 30;list_Rf_21_false[50] = 30;list_Rf_21_false[51] = 30;list_Rf_21_false[52] = 22;list_Rf_21_false[53] = 22;list_Rf_21_false[54] = 30;list_Rf_21_false[55] = 30;list_Rf_21_false[56] = 1;list_Rf_21_false[57] = 22;list_Rf_21_false[58] = 3;list_Rf_21_false[59] = 3;list_Rf_21_false[60] = 1;list_Rf_21_false[61] = 3;list_Rf_21_false[62] = 22;list_Rf_21_false[63] = 22;list_Rf_21_false[64] = 22;list_Rf_21_false[65] = 22;list_Rf_21_false[66] = 30;list_Rf_21_false[67] = 30;list_Rf_21_false[68] = 22;list_Rf_21_false[69] = 22;list_Rf_21_false[70] = 30;list_Rf_21_false[71] = 30;list_Rf_21_false[72] = 22;list_Rf_21_false[73] = 22;list_Rf_21_false[74] = 30;
	}

	static{
		list_Rf_21_true[0] = 1;list_Rf_21_true[1] = 17;list_Rf_21_true[2] = 19;list_Rf_21_true[3] = 17;list_Rf_21_true[4] = 19;list_Rf_21_true[5] = 19;list_Rf_21_true[6] = 17;list_Rf_21_true[7] = 17;list_Rf_21_true[8] = 19;list_Rf_21_true[9] = 17;list_Rf_21_true[10] = 19;list_Rf_21_true[11] = 19;
		list_Rf_21_true[12] = 1;list_Rf_21_true[13] = 17;list_Rf_21_true[14] = 17;list_Rf_21_true[15] = 17;list_Rf_21_true[16] = 30;list_Rf_21_true[17] = 19;list_Rf_21_true[18] = 19;list_Rf_21_true[19] = 19;list_Rf_21_true[20] = 19;list_Rf_21_true[21] = 17;list_Rf_21_true[22] = 19;list_Rf_21_true[23] = 17;list_Rf_21_true[24] = 19;list_Rf_21_true[25] = 19;
		list_Rf_21_true[26] = 6;list_Rf_21_true[27] = 6;list_Rf_21_true[28] = 6;list_Rf_21_true[29] = 6;list_Rf_21_true[30] = 14;list_Rf_21_true[31] = 14;list_Rf_21_true[32] = 17;list_Rf_21_true[33] = 17;list_Rf_21_true[34] = 19;list_Rf_21_true[35] = 19;list_Rf_21_true[36] = 17;list_Rf_21_true[37] = 17;list_Rf_21_true[38] = 19;list_Rf_21_true[39] = 19;list_Rf_21_true[40] = 17;list_Rf_21_true[41] = 17;list_Rf_21_true[42] = 19;list_Rf_21_true[43] = 19;list_Rf_21_true[44] = 1;list_Rf_21_true[45] = 6;list_Rf_21_true[46] = 6;list_Rf_21_true[47] = 6;list_Rf_21_true[48] = 1;list_Rf_21_true[49] = 14;list_Rf_21_true[50] = 14;list_Rf_21_true[51] = 14;list_Rf_21_true[52] = 6;list_Rf_21_true[53] = 6;list_Rf_21_true[54] = 14;list_Rf_21_true[55] = 14;list_Rf_21_true[56] = 19;list_Rf_21_true[57] = 6;list_Rf_21_true[58] = 19;list_Rf_21_true[59] = 19;list_Rf_21_true[60] = 17;list_Rf_21_true[61] = 19;list_Rf_21_true[62] = 6;list_Rf_21_true[63] = 6;list_Rf_21_true[64] = 6;list_Rf_21_true[65] = 6;list_Rf_21_true[66] = 14;list_Rf_21_true[67] = 14;list_Rf_21_true[68] = 6;list_Rf_21_true[69] = 6;list_Rf_21_true[70] = 14;list_Rf_21_true[71] = 14;list_Rf_21_true[72] = 6;list_Rf_21_true[73] = 6;list_Rf_21_true[74] = 14;
		// Column 81 is ordnungsId 277, the twin of 21 at column 6, which holds 17. The explicit 19
		// keeps lage 1 but changes the antrieb.
		list_Rf_21_true[81] = 19;
		list_Rf_21_true[107] = 6;
	}


	// Rt_41_false //

	static{
		// Nothing above column 74 is set. Columns 0, 12 and 48 hold 6, column 56 holds 4, and
		// columns 2, 16 and 44 hold 17 or 19. The rest are 1, 3, 22 or 30.
		list_Rt_41_false[0] = 6;list_Rt_41_false[1] = 3;list_Rt_41_false[2] = 17;list_Rt_41_false[3] = 1;list_Rt_41_false[4] = 1;list_Rt_41_false[5] = 1;list_Rt_41_false[6] = 3;list_Rt_41_false[7] = 3;list_Rt_41_false[8] = 1;list_Rt_41_false[9] = 1;list_Rt_41_false[10] = 1;list_Rt_41_false[11] = 1;
		list_Rt_41_false[12] = 6;list_Rt_41_false[13] = 3;list_Rt_41_false[14] = 3;list_Rt_41_false[15] = 3;list_Rt_41_false[16] = 19;list_Rt_41_false[17] = 3;list_Rt_41_false[18] = 1;list_Rt_41_false[19] = 1;list_Rt_41_false[20] = 3;list_Rt_41_false[21] = 3;list_Rt_41_false[22] = 3;list_Rt_41_false[23] = 3;list_Rt_41_false[24] = 3;list_Rt_41_false[25] = 3;
		list_Rt_41_false[26] = 22;list_Rt_41_false[27] = 1;list_Rt_41_false[28] = 1;list_Rt_41_false[29] = 1;list_Rt_41_false[30] = 1;list_Rt_41_false[31] = 1;list_Rt_41_false[32] = 3;list_Rt_41_false[33] = 3;list_Rt_41_false[34] = 22;list_Rt_41_false[35] = 22;list_Rt_41_false[36] = 3;list_Rt_41_false[37] = 3;list_Rt_41_false[38] = 22;list_Rt_41_false[39] = 22;list_Rt_41_false[40] = 3;list_Rt_41_false[41] = 3;list_Rt_41_false[42] = 30;list_Rt_41_false[43] = 30;list_Rt_41_false[44] = 19;list_Rt_41_false[45] = 3;
		list_Rt_41_false[46] = 1;list_Rt_41_false[47] = 1;list_Rt_41_false[48] = 6;list_Rt_41_false[49] = 1;list_Rt_41_false[50] = 22;list_Rt_41_false[51] = 22;list_Rt_41_false[52] = 30;list_Rt_41_false[53] = 3;list_Rt_41_false[54] = 22;list_Rt_41_false[55] = 22;list_Rt_41_false[56] = 4;list_Rt_41_false[57] = 30;list_Rt_41_false[58] = 30;list_Rt_41_false[59] = 30;list_Rt_41_false[60] = 30;list_Rt_41_false[61] = 30;list_Rt_41_false[62] = 22;list_Rt_41_false[63] = 30;list_Rt_41_false[64] = 22;list_Rt_41_false[65] = 22;list_Rt_41_false[66] = 22;list_Rt_41_false[67] = 22;list_Rt_41_false[68] = 30;list_Rt_41_false[69] = 30;list_Rt_41_false[70] = 22;list_Rt_41_false[71] = 22;list_Rt_41_false[72] = 30;list_Rt_41_false[73] = 30;list_Rt_41_false[74] = 30;
	}

	static{
		// Nothing above column 74 is set, so row 25 returns the same value for both signs of ky.
		list_Rt_41_true[0] = 30;list_Rt_41_true[1] = 19;list_Rt_41_true[2] = 1;list_Rt_41_true[3] = 17;list_Rt_41_true[4] = 17;list_Rt_41_true[5] = 17;list_Rt_41_true[6] = 19;list_Rt_41_true[7] = 19;list_Rt_41_true[8] = 17;list_Rt_41_true[9] = 17;list_Rt_41_true[10] = 17;list_Rt_41_true[11] = 17;
		list_Rt_41_true[12] = 14;list_Rt_41_true[13] = 19;list_Rt_41_true[14] = 19;list_Rt_41_true[15] = 19;list_Rt_41_true[16] = 19;list_Rt_41_true[17] = 19;list_Rt_41_true[18] = 17;list_Rt_41_true[19] = 17;list_Rt_41_true[20] = 19;list_Rt_41_true[21] = 19;list_Rt_41_true[22] = 19;list_Rt_41_true[23] = 19;list_Rt_41_true[24] = 19;list_Rt_41_true[25] = 19;
		list_Rt_41_true[26] = 6;list_Rt_41_true[27] = 17;list_Rt_41_true[28] = 17;list_Rt_41_true[29] = 17;list_Rt_41_true[30] = 17;list_Rt_41_true[31] = 17;list_Rt_41_true[32] = 19;list_Rt_41_true[33] = 19;list_Rt_41_true[34] = 6;list_Rt_41_true[35] = 6;list_Rt_41_true[36] = 19;list_Rt_41_true[37] = 19;list_Rt_41_true[38] = 6;list_Rt_41_true[39] = 6;list_Rt_41_true[40] = 19;list_Rt_41_true[41] = 19;list_Rt_41_true[42] = 14;list_Rt_41_true[43] = 14;list_Rt_41_true[44] = 19;list_Rt_41_true[45] = 19;
		list_Rt_41_true[46] = 17;list_Rt_41_true[47] = 17;list_Rt_41_true[48] = 1;list_Rt_41_true[49] = 17;list_Rt_41_true[50] = 6;list_Rt_41_true[51] = 6;list_Rt_41_true[52] = 19;list_Rt_41_true[53] = 19;list_Rt_41_true[54] = 6;list_Rt_41_true[55] = 6;list_Rt_41_true[56] = 1;list_Rt_41_true[57] = 14;list_Rt_41_true[58] = 14;list_Rt_41_true[59] = 14;list_Rt_41_true[60] = 14;list_Rt_41_true[61] = 14;list_Rt_41_true[62] = 6;list_Rt_41_true[63] = 6;list_Rt_41_true[64] = 6;list_Rt_41_true[65] = 6;list_Rt_41_true[66] = 6;list_Rt_41_true[67] = 6;list_Rt_41_true[68] = 14;list_Rt_41_true[69] = 14;list_Rt_41_true[70] = 6;list_Rt_41_true[71] = 6;list_Rt_41_true[72] = 14;list_Rt_41_true[73] = 14;list_Rt_41_true[74] = 14;
	}


	// Rf_41_false //

	static{
		list_Rf_41_false[0] = 1;list_Rf_41_false[1] = 1;list_Rf_41_false[2] = 1;list_Rf_41_false[3] = 1;list_Rf_41_false[4] = 1;list_Rf_41_false[5] = 1;list_Rf_41_false[6] = 1;list_Rf_41_false[7] = 1;list_Rf_41_false[8] = 1;list_Rf_41_false[9] = 1;list_Rf_41_false[10] = 1;list_Rf_41_false[11] = 1;
		list_Rf_41_false[12] = 1;list_Rf_41_false[13] = 1;list_Rf_41_false[14] = 1;list_Rf_41_false[15] = 1;list_Rf_41_false[16] = 1;list_Rf_41_false[17] = 1;list_Rf_41_false[18] = 1;list_Rf_41_false[19] = 1;list_Rf_41_false[20] = 1;list_Rf_41_false[21] = 1;list_Rf_41_false[22] = 1;list_Rf_41_false[23] = 1;list_Rf_41_false[24] = 1;list_Rf_41_false[25] = 1;
		// Every column from 0 to 74 holds 1 except 44, which holds 14. The explicit 1 at column 75
		// equals what the fallback from column 0 returns, so it does not change the result.
		list_Rf_41_false[26] = 1;list_Rf_41_false[27] = 1;list_Rf_41_false[28] = 1;list_Rf_41_false[29] = 1;list_Rf_41_false[30] = 1;list_Rf_41_false[31] = 1;list_Rf_41_false[32] = 1;list_Rf_41_false[33] = 1;list_Rf_41_false[34] = 1;list_Rf_41_false[35] = 1;list_Rf_41_false[36] = 1;list_Rf_41_false[37] = 1;list_Rf_41_false[38] = 1;list_Rf_41_false[39] = 1;list_Rf_41_false[40] = 1;list_Rf_41_false[41] = 1;list_Rf_41_false[42] = 1;list_Rf_41_false[43] = 1;list_Rf_41_false[44] = 14;list_Rf_41_false[45] = 1;list_Rf_41_false[46] = 1;list_Rf_41_false[47] = 1;list_Rf_41_false[48] = 1;list_Rf_41_false[49] = 1;list_Rf_41_false[50] = 1;list_Rf_41_false[51] = 1;list_Rf_41_false[52] = 1;list_Rf_41_false[53] = 1;list_Rf_41_false[54] = 1;list_Rf_41_false[55] = 1;list_Rf_41_false[56] = 1;list_Rf_41_false[57] = 1;list_Rf_41_false[58] = 1;list_Rf_41_false[59] = 1;list_Rf_41_false[60] = 1;list_Rf_41_false[61] = 1;list_Rf_41_false[62] = 1;list_Rf_41_false[63] = 1;list_Rf_41_false[64] = 1;list_Rf_41_false[65] = 1;list_Rf_41_false[66] = 1;list_Rf_41_false[67] = 1;list_Rf_41_false[68] = 1;list_Rf_41_false[69] = 1;list_Rf_41_false[70] = 1;list_Rf_41_false[71] = 1;list_Rf_41_false[72] = 1;list_Rf_41_false[73] = 1;list_Rf_41_false[74] = 1;list_Rf_41_false[75] = 1;
		// Columns 77 and 78 are the twins of columns 2 and 3, which also hold 1, so these entries
		// return the same value as the fallback.
		list_Rf_41_false[77] = 1;list_Rf_41_false[78] = 1;
	}

	static{
		// Every column holds 17 (lage 1, antrieb 21) except column 44, which holds 14.
		list_Rf_41_true[0] = 17;list_Rf_41_true[1] = 17;list_Rf_41_true[2] = 17;list_Rf_41_true[3] = 17;list_Rf_41_true[4] = 17;list_Rf_41_true[5] = 17;list_Rf_41_true[6] = 17;list_Rf_41_true[7] = 17;list_Rf_41_true[8] = 17;list_Rf_41_true[9] = 17;list_Rf_41_true[10] = 17;list_Rf_41_true[11] = 17;
		list_Rf_41_true[12] = 17;list_Rf_41_true[13] = 17;list_Rf_41_true[14] = 17;list_Rf_41_true[15] = 17;list_Rf_41_true[16] = 17;list_Rf_41_true[17] = 17;list_Rf_41_true[18] = 17;list_Rf_41_true[19] = 17;list_Rf_41_true[20] = 17;list_Rf_41_true[21] = 17;list_Rf_41_true[22] = 17;list_Rf_41_true[23] = 17;list_Rf_41_true[24] = 17;list_Rf_41_true[25] = 17;
		list_Rf_41_true[26] = 17;list_Rf_41_true[27] = 17;list_Rf_41_true[28] = 17;list_Rf_41_true[29] = 17;list_Rf_41_true[30] = 17;list_Rf_41_true[31] = 17;list_Rf_41_true[32] = 17;list_Rf_41_true[33] = 17;list_Rf_41_true[34] = 17;list_Rf_41_true[35] = 17;list_Rf_41_true[36] = 17;list_Rf_41_true[37] = 17;list_Rf_41_true[38] = 17;list_Rf_41_true[39] = 17;list_Rf_41_true[40] = 17;list_Rf_41_true[41] = 17;list_Rf_41_true[42] = 17;list_Rf_41_true[43] = 17;list_Rf_41_true[44] = 14;list_Rf_41_true[45] = 17;list_Rf_41_true[46] = 17;list_Rf_41_true[47] = 17;list_Rf_41_true[48] = 17;list_Rf_41_true[49] = 17;list_Rf_41_true[50] = 17;list_Rf_41_true[51] = 17;list_Rf_41_true[52] = 17;list_Rf_41_true[53] = 17;list_Rf_41_true[54] = 17;list_Rf_41_true[55] = 17;list_Rf_41_true[56] = 17;list_Rf_41_true[57] = 17;list_Rf_41_true[58] = 17;list_Rf_41_true[59] = 17;list_Rf_41_true[60] = 17;list_Rf_41_true[61] = 17;list_Rf_41_true[62] = 17;list_Rf_41_true[63] = 17;list_Rf_41_true[64] = 17;list_Rf_41_true[65] = 17;list_Rf_41_true[66] = 17;list_Rf_41_true[67] = 17;list_Rf_41_true[68] = 17;list_Rf_41_true[69] = 17;list_Rf_41_true[70] = 17;list_Rf_41_true[71] = 17;list_Rf_41_true[72] = 17;list_Rf_41_true[73] = 17;list_Rf_41_true[74] = 17;
	}


	// Rt_32_false //

	static{
		// Columns 2, 44 and 56 hold 1 and column 48 holds 4. The remaining columns hold 12, 14,
		// 17, 25 or 30.
		list_Rt_32_false[0] = 30;list_Rt_32_false[1] = 25;list_Rt_32_false[2] = 1;list_Rt_32_false[3] = 14;list_Rt_32_false[4] = 12;list_Rt_32_false[5] = 14;list_Rt_32_false[6] = 25;list_Rt_32_false[7] = 25;list_Rt_32_false[8] = 14;list_Rt_32_false[9] = 14;list_Rt_32_false[10] = 14;list_Rt_32_false[11] = 14;
		list_Rt_32_false[12] = 30;list_Rt_32_false[13] = 25;list_Rt_32_false[14] = 25;list_Rt_32_false[15] = 25;list_Rt_32_false[16] = 12;list_Rt_32_false[17] = 25;list_Rt_32_false[18] = 12;list_Rt_32_false[19] = 14;list_Rt_32_false[20] = 25;list_Rt_32_false[21] = 25;list_Rt_32_false[22] = 25;list_Rt_32_false[23] = 25;list_Rt_32_false[24] = 25;list_Rt_32_false[25] = 25;
		list_Rt_32_false[26] = 12;list_Rt_32_false[27] = 14;list_Rt_32_false[28] = 14;list_Rt_32_false[29] = 14;list_Rt_32_false[30] = 12;list_Rt_32_false[31] = 14;list_Rt_32_false[32] = 25;list_Rt_32_false[33] = 25;list_Rt_32_false[34] = 17;list_Rt_32_false[35] = 12;list_Rt_32_false[36] = 25;list_Rt_32_false[37] = 25;list_Rt_32_false[38] = 17;list_Rt_32_false[39] = 12;list_Rt_32_false[40] = 25;list_Rt_32_false[41] = 25;list_Rt_32_false[42] = 17;list_Rt_32_false[43] = 17;list_Rt_32_false[44] = 1;list_Rt_32_false[45] = 25;
		list_Rt_32_false[46] = 12;list_Rt_32_false[47] = 14;list_Rt_32_false[48] = 4;list_Rt_32_false[49] = 12;list_Rt_32_false[50] = 12;list_Rt_32_false[51] = 12;list_Rt_32_false[52] = 17;list_Rt_32_false[53] = 25;list_Rt_32_false[54] = 12;list_Rt_32_false[55] = 12;list_Rt_32_false[56] = 1;list_Rt_32_false[57] = 17;list_Rt_32_false[58] = 17;list_Rt_32_false[59] = 17;list_Rt_32_false[60] = 17;list_Rt_32_false[61] = 17;list_Rt_32_false[62] = 17;list_Rt_32_false[63] = 17;list_Rt_32_false[64] = 12;list_Rt_32_false[65] = 12;list_Rt_32_false[66] = 12;list_Rt_32_false[67] = 12;list_Rt_32_false[68] = 17;list_Rt_32_false[69] = 17;list_Rt_32_false[70] = 12;list_Rt_32_false[71] = 12;list_Rt_32_false[72] = 17;list_Rt_32_false[73] = 17;list_Rt_32_false[74] = 17;
		// Columns 95 and 99 are the twins of columns 20 and 24, both of which hold 25. The
		// explicit 17 is returned there instead.
		list_Rt_32_false[95] = 17;
		list_Rt_32_false[99] = 17;
	}

	static{
		// Mostly 9, 28 and 30 up to column 56, and 1 or 28 from column 57 on.
		list_Rt_32_true[0] = 25;list_Rt_32_true[1] = 30;list_Rt_32_true[2] = 4;list_Rt_32_true[3] = 30;list_Rt_32_true[4] = 28;list_Rt_32_true[5] = 30;list_Rt_32_true[6] = 30;list_Rt_32_true[7] = 30;list_Rt_32_true[8] = 30;list_Rt_32_true[9] = 30;list_Rt_32_true[10] = 30;list_Rt_32_true[11] = 30;
		list_Rt_32_true[12] = 25;list_Rt_32_true[13] = 9;list_Rt_32_true[14] = 9;list_Rt_32_true[15] = 9;list_Rt_32_true[16] = 12;list_Rt_32_true[17] = 30;list_Rt_32_true[18] = 28;list_Rt_32_true[19] = 30;list_Rt_32_true[20] = 9;list_Rt_32_true[21] = 9;list_Rt_32_true[22] = 9;list_Rt_32_true[23] = 9;list_Rt_32_true[24] = 9;list_Rt_32_true[25] = 9;
		list_Rt_32_true[26] = 28;list_Rt_32_true[27] = 30;list_Rt_32_true[28] = 30;list_Rt_32_true[29] = 30;list_Rt_32_true[30] = 28;list_Rt_32_true[31] = 30;list_Rt_32_true[32] = 9;list_Rt_32_true[33] = 9;list_Rt_32_true[34] = 28;list_Rt_32_true[35] = 28;list_Rt_32_true[36] = 9;list_Rt_32_true[37] = 9;list_Rt_32_true[38] = 28;list_Rt_32_true[39] = 28;list_Rt_32_true[40] = 9;list_Rt_32_true[41] = 9;list_Rt_32_true[42] = 1;list_Rt_32_true[43] = 1;list_Rt_32_true[44] = 12;list_Rt_32_true[45] = 9;
		list_Rt_32_true[46] = 28;list_Rt_32_true[47] = 30;list_Rt_32_true[48] = 25;list_Rt_32_true[49] = 28;list_Rt_32_true[50] = 28;list_Rt_32_true[51] = 28;list_Rt_32_true[52] = 9;list_Rt_32_true[53] = 9;list_Rt_32_true[54] = 28;list_Rt_32_true[55] = 28;list_Rt_32_true[56] = 17;list_Rt_32_true[57] = 1;list_Rt_32_true[58] = 1;list_Rt_32_true[59] = 1;list_Rt_32_true[60] = 1;list_Rt_32_true[61] = 1;list_Rt_32_true[62] = 28;list_Rt_32_true[63] = 28;list_Rt_32_true[64] = 28;list_Rt_32_true[65] = 28;list_Rt_32_true[66] = 28;list_Rt_32_true[67] = 28;list_Rt_32_true[68] = 1;list_Rt_32_true[69] = 1;list_Rt_32_true[70] = 28;list_Rt_32_true[71] = 28;list_Rt_32_true[72] = 1;list_Rt_32_true[73] = 1;list_Rt_32_true[74] = 1;
		// Columns 95 and 99 hold 1 where their twins, columns 20 and 24, hold 9. Column 120 below
		// (ordnungsId 387, twin of column 45, which holds 9) is set to 30.
		list_Rt_32_true[95] = 1;
		list_Rt_32_true[99] = 1;
		list_Rt_32_true[120] = 30;
	}


	// Rf_32_false //

	static{
		// Columns 0, 2, 12, 16, 48 and 56 hold 17, the same columns that hold 1 in
		// list_Rf_23_false, and every other column holds 27.
		list_Rf_32_false[0] = 17;list_Rf_32_false[1] = 27;list_Rf_32_false[2] = 17;list_Rf_32_false[3] = 27;list_Rf_32_false[4] = 27;list_Rf_32_false[5] = 27;list_Rf_32_false[6] = 27;list_Rf_32_false[7] = 27;list_Rf_32_false[8] = 27;list_Rf_32_false[9] = 27;list_Rf_32_false[10] = 27;list_Rf_32_false[11] = 27;
		list_Rf_32_false[12] = 17;list_Rf_32_false[13] = 27;list_Rf_32_false[14] = 27;list_Rf_32_false[15] = 27;list_Rf_32_false[16] = 17;list_Rf_32_false[17] = 27;list_Rf_32_false[18] = 27;list_Rf_32_false[19] = 27;list_Rf_32_false[20] = 27;list_Rf_32_false[21] = 27;list_Rf_32_false[22] = 27;list_Rf_32_false[23] = 27;list_Rf_32_false[24] = 27;list_Rf_32_false[25] = 27;
		list_Rf_32_false[26] = 27;list_Rf_32_false[27] = 27;list_Rf_32_false[28] = 27;list_Rf_32_false[29] = 27;list_Rf_32_false[30] = 27;list_Rf_32_false[31] = 27;list_Rf_32_false[32] = 27;list_Rf_32_false[33] = 27;list_Rf_32_false[34] = 27;list_Rf_32_false[35] = 27;list_Rf_32_false[36] = 27;list_Rf_32_false[37] = 27;list_Rf_32_false[38] = 27;list_Rf_32_false[39] = 27;list_Rf_32_false[40] = 27;list_Rf_32_false[41] = 27;list_Rf_32_false[42] = 27;list_Rf_32_false[43] = 27;list_Rf_32_false[44] = 27;list_Rf_32_false[45] = 27;list_Rf_32_false[46] = 27;list_Rf_32_false[47] = 27;list_Rf_32_false[48] = 17;list_Rf_32_false[49] = 27;list_Rf_32_false[50] = 27;list_Rf_32_false[51] = 27;list_Rf_32_false[52] = 27;list_Rf_32_false[53] = 27;list_Rf_32_false[54] = 27;list_Rf_32_false[55] = 27;list_Rf_32_false[56] = 17;list_Rf_32_false[57] = 27;list_Rf_32_false[58] = 27;list_Rf_32_false[59] = 27;list_Rf_32_false[60] = 27;list_Rf_32_false[61] = 27;list_Rf_32_false[62] = 27;list_Rf_32_false[63] = 27;list_Rf_32_false[64] = 27;list_Rf_32_false[65] = 27;list_Rf_32_false[66] = 27;list_Rf_32_false[67] = 27;list_Rf_32_false[68] = 27;list_Rf_32_false[69] = 27;list_Rf_32_false[70] = 27;list_Rf_32_false[71] = 27;list_Rf_32_false[72] = 27;list_Rf_32_false[73] = 27;list_Rf_32_false[74] = 27;
	}

	static{
		// The same six columns hold 20 and the rest hold 11. Nothing above column 74 is set.
		list_Rf_32_true[0] = 20;list_Rf_32_true[1] = 11;list_Rf_32_true[2] = 20;list_Rf_32_true[3] = 11;list_Rf_32_true[4] = 11;list_Rf_32_true[5] = 11;list_Rf_32_true[6] = 11;list_Rf_32_true[7] = 11;list_Rf_32_true[8] = 11;list_Rf_32_true[9] = 11;list_Rf_32_true[10] = 11;list_Rf_32_true[11] = 11;
		list_Rf_32_true[12] = 20;list_Rf_32_true[13] = 11;list_Rf_32_true[14] = 11;list_Rf_32_true[15] = 11;list_Rf_32_true[16] = 20;list_Rf_32_true[17] = 11;list_Rf_32_true[18] = 11;list_Rf_32_true[19] = 11;list_Rf_32_true[20] = 11;list_Rf_32_true[21] = 11;list_Rf_32_true[22] = 11;list_Rf_32_true[23] = 11;list_Rf_32_true[24] = 11;list_Rf_32_true[25] = 11;
		list_Rf_32_true[26] = 11;list_Rf_32_true[27] = 11;list_Rf_32_true[28] = 11;list_Rf_32_true[29] = 11;list_Rf_32_true[30] = 11;list_Rf_32_true[31] = 11;list_Rf_32_true[32] = 11;list_Rf_32_true[33] = 11;list_Rf_32_true[34] = 11;list_Rf_32_true[35] = 11;list_Rf_32_true[36] = 11;list_Rf_32_true[37] = 11;list_Rf_32_true[38] = 11;list_Rf_32_true[39] = 11;list_Rf_32_true[40] = 11;list_Rf_32_true[41] = 11;list_Rf_32_true[42] = 11;list_Rf_32_true[43] = 11;list_Rf_32_true[44] = 11;list_Rf_32_true[45] = 11;list_Rf_32_true[46] = 11;list_Rf_32_true[47] = 11;list_Rf_32_true[48] = 20;list_Rf_32_true[49] = 11;list_Rf_32_true[50] = 11;list_Rf_32_true[51] = 11;list_Rf_32_true[52] = 11;list_Rf_32_true[53] = 11;list_Rf_32_true[54] = 11;list_Rf_32_true[55] = 11;list_Rf_32_true[56] = 20;list_Rf_32_true[57] = 11;list_Rf_32_true[58] = 11;list_Rf_32_true[59] = 11;list_Rf_32_true[60] = 11;list_Rf_32_true[61] = 11;list_Rf_32_true[62] = 11;list_Rf_32_true[63] = 11;list_Rf_32_true[64] = 11;list_Rf_32_true[65] = 11;list_Rf_32_true[66] = 11;list_Rf_32_true[67] = 11;list_Rf_32_true[68] = 11;list_Rf_32_true[69] = 11;list_Rf_32_true[70] = 11;list_Rf_32_true[71] = 11;list_Rf_32_true[72] = 11;list_Rf_32_true[73] = 11;list_Rf_32_true[74] = 11;
	}


	// Rt_34_false //

	static{
		// Every column holds 25, so row 23 returns 25 (lage 1, antrieb 23) whatever the lengths
		// and ky.
		list_Rt_34_false[0] = 25;list_Rt_34_false[1] = 25;list_Rt_34_false[2] = 25;list_Rt_34_false[3] = 25;list_Rt_34_false[4] = 25;list_Rt_34_false[5] = 25;list_Rt_34_false[6] = 25;list_Rt_34_false[7] = 25;list_Rt_34_false[8] = 25;list_Rt_34_false[9] = 25;list_Rt_34_false[10] = 25;list_Rt_34_false[11] = 25;
		list_Rt_34_false[12] = 25;list_Rt_34_false[13] = 25;list_Rt_34_false[14] = 25;list_Rt_34_false[15] = 25;list_Rt_34_false[16] = 25;list_Rt_34_false[17] = 25;list_Rt_34_false[18] = 25;list_Rt_34_false[19] = 25;list_Rt_34_false[20] = 25;list_Rt_34_false[21] = 25;list_Rt_34_false[22] = 25;list_Rt_34_false[23] = 25;list_Rt_34_false[24] = 25;list_Rt_34_false[25] = 25;
		list_Rt_34_false[26] = 25;list_Rt_34_false[27] = 25;list_Rt_34_false[28] = 25;list_Rt_34_false[29] = 25;list_Rt_34_false[30] = 25;list_Rt_34_false[31] = 25;list_Rt_34_false[32] = 25;list_Rt_34_false[33] = 25;list_Rt_34_false[34] = 25;list_Rt_34_false[35] = 25;list_Rt_34_false[36] = 25;list_Rt_34_false[37] = 25;list_Rt_34_false[38] = 25;list_Rt_34_false[39] = 25;list_Rt_34_false[40] = 25;list_Rt_34_false[41] = 25;list_Rt_34_false[42] = 25;list_Rt_34_false[43] = 25;list_Rt_34_false[44] = 25;list_Rt_34_false[45] = 25;list_Rt_34_false[46] = 25;list_Rt_34_false[47] = 25;list_Rt_34_false[48] = 25;list_Rt_34_false[49] = 25;list_Rt_34_false[50] = 25;list_Rt_34_false[51] = 25;list_Rt_34_false[52] = 25;list_Rt_34_false[53] = 25;list_Rt_34_false[54] = 25;list_Rt_34_false[55] = 25;list_Rt_34_false[56] = 25;list_Rt_34_false[57] = 25;list_Rt_34_false[58] = 25;list_Rt_34_false[59] = 25;list_Rt_34_false[60] = 25;list_Rt_34_false[61] = 25;list_Rt_34_false[62] = 25;list_Rt_34_false[63] = 25;list_Rt_34_false[64] = 25;list_Rt_34_false[65] = 25;list_Rt_34_false[66] = 25;list_Rt_34_false[67] = 25;list_Rt_34_false[68] = 25;list_Rt_34_false[69] = 25;list_Rt_34_false[70] = 25;list_Rt_34_false[71] = 25;list_Rt_34_false[72] = 25;list_Rt_34_false[73] = 25;list_Rt_34_false[74] = 25;
	}

	static{
		// Every column holds 9, so row 31 returns lage 0 and antrieb 23 for all inputs.
		list_Rt_34_true[0] = 9;list_Rt_34_true[1] = 9;list_Rt_34_true[2] = 9;list_Rt_34_true[3] = 9;list_Rt_34_true[4] = 9;list_Rt_34_true[5] = 9;list_Rt_34_true[6] = 9;list_Rt_34_true[7] = 9;list_Rt_34_true[8] = 9;list_Rt_34_true[9] = 9;list_Rt_34_true[10] = 9;list_Rt_34_true[11] = 9;
		list_Rt_34_true[12] = 9;list_Rt_34_true[13] = 9;list_Rt_34_true[14] = 9;list_Rt_34_true[15] = 9;list_Rt_34_true[16] = 9;list_Rt_34_true[17] = 9;list_Rt_34_true[18] = 9;list_Rt_34_true[19] = 9;list_Rt_34_true[20] = 9;list_Rt_34_true[21] = 9;list_Rt_34_true[22] = 9;list_Rt_34_true[23] = 9;list_Rt_34_true[24] = 9;list_Rt_34_true[25] = 9;
		list_Rt_34_true[26] = 9;list_Rt_34_true[27] = 9;list_Rt_34_true[28] = 9;list_Rt_34_true[29] = 9;list_Rt_34_true[30] = 9;list_Rt_34_true[31] = 9;list_Rt_34_true[32] = 9;list_Rt_34_true[33] = 9;list_Rt_34_true[34] = 9;list_Rt_34_true[35] = 9;list_Rt_34_true[36] = 9;list_Rt_34_true[37] = 9;list_Rt_34_true[38] = 9;list_Rt_34_true[39] = 9;list_Rt_34_true[40] = 9;list_Rt_34_true[41] = 9;list_Rt_34_true[42] = 9;list_Rt_34_true[43] = 9;list_Rt_34_true[44] = 9;list_Rt_34_true[45] = 9;list_Rt_34_true[46] = 9;list_Rt_34_true[47] = 9;list_Rt_34_true[48] = 9;list_Rt_34_true[49] = 9;list_Rt_34_true[50] = 9;list_Rt_34_true[51] = 9;list_Rt_34_true[52] = 9;list_Rt_34_true[53] = 9;list_Rt_34_true[54] = 9;list_Rt_34_true[55] = 9;list_Rt_34_true[56] = 9;list_Rt_34_true[57] = 9;list_Rt_34_true[58] = 9;list_Rt_34_true[59] = 9;list_Rt_34_true[60] = 9;list_Rt_34_true[61] = 9;list_Rt_34_true[62] = 9;list_Rt_34_true[63] = 9;list_Rt_34_true[64] = 9;list_Rt_34_true[65] = 9;list_Rt_34_true[66] = 9;list_Rt_34_true[67] = 9;list_Rt_34_true[68] = 9;list_Rt_34_true[69] = 9;list_Rt_34_true[70] = 9;list_Rt_34_true[71] = 9;list_Rt_34_true[72] = 9;list_Rt_34_true[73] = 9;list_Rt_34_true[74] = 9;
	}


	// Rf_34_false //

	static{
		// Nine columns above 74 are set. The values in columns 0 to 74 are 4, 6, 19, 20 and 27.
		list_Rf_34_false[0] = 20;list_Rf_34_false[1] = 27;list_Rf_34_false[2] = 19;list_Rf_34_false[3] = 27;list_Rf_34_false[4] = 6;list_Rf_34_false[5] = 6;list_Rf_34_false[6] = 27;list_Rf_34_false[7] = 27;list_Rf_34_false[8] = 27;list_Rf_34_false[9] = 27;list_Rf_34_false[10] = 6;list_Rf_34_false[11] = 6;
		list_Rf_34_false[12] = 20;list_Rf_34_false[13] = 27;list_Rf_34_false[14] = 27;list_Rf_34_false[15] = 27;list_Rf_34_false[16] = 27;list_Rf_34_false[17] = 6;list_Rf_34_false[18] = 6;list_Rf_34_false[19] = 6;list_Rf_34_false[20] = 27;list_Rf_34_false[21] = 27;list_Rf_34_false[22] = 27;list_Rf_34_false[23] = 27;list_Rf_34_false[24] = 6;list_Rf_34_false[25] = 6;
		list_Rf_34_false[26] = 19;list_Rf_34_false[27] = 19;list_Rf_34_false[28] = 19;list_Rf_34_false[29] = 19;list_Rf_34_false[30] = 4;list_Rf_34_false[31] = 4;list_Rf_34_false[32] = 19;list_Rf_34_false[33] = 19;list_Rf_34_false[34] = 6;list_Rf_34_false[35] = 6;list_Rf_34_false[36] = 27;list_Rf_34_false[37] = 27;list_Rf_34_false[38] = 6;list_Rf_34_false[39] = 6;list_Rf_34_false[40] = 27;list_Rf_34_false[41] = 27;list_Rf_34_false[42] = 6;list_Rf_34_false[43] = 6;list_Rf_34_false[44] = 4;list_Rf_34_false[45] = 19;
		list_Rf_34_false[46] = 19;list_Rf_34_false[47] = 19;list_Rf_34_false[48] = 20;list_Rf_34_false[49] = 19;list_Rf_34_false[50] = 4;list_Rf_34_false[51] = 4;list_Rf_34_false[52] = 19;list_Rf_34_false[53] = 19;list_Rf_34_false[54] = 4;list_Rf_34_false[55] = 4;list_Rf_34_false[56] = 19;list_Rf_34_false[57] = 19;list_Rf_34_false[58] = 6;list_Rf_34_false[59] = 27;list_Rf_34_false[60] = 27;list_Rf_34_false[61] = 6;list_Rf_34_false[62] = 19;list_Rf_34_false[63] = 19;list_Rf_34_false[64] = 4;list_Rf_34_false[65] = 19;list_Rf_34_false[66] = 4;list_Rf_34_false[67] = 4;list_Rf_34_false[68] = 19;list_Rf_34_false[69] = 19;list_Rf_34_false[70] = 4;list_Rf_34_false[71] = 4;list_Rf_34_false[72] = 19;list_Rf_34_false[73] = 19;list_Rf_34_false[74] = 4;
		list_Rf_34_false[76] = 19;
		list_Rf_34_false[78] = 19;
		list_Rf_34_false[81] = 6;
		list_Rf_34_false[83] = 6;
		list_Rf_34_false[95] = 6;
		list_Rf_34_false[97] = 6;
		// Column 103 is the twin of column 28, which holds 19; 9 is returned instead. Column 134
		// below is ordnungsId 432, the twin of 176 at column 59, which holds 27, and it returns 6.
		list_Rf_34_false[103] = 9;
		list_Rf_34_false[134] = 6;
		list_Rf_34_false[139] = 19;
	}

	static{
		// The values in columns 0 to 74 are 3, 4, 6, 11, 17, 19, 20 and 22. Three columns above 74
		// override the fallback.
		list_Rf_34_true[0] = 6;list_Rf_34_true[1] = 3;list_Rf_34_true[2] = 19;list_Rf_34_true[3] = 11;list_Rf_34_true[4] = 22;list_Rf_34_true[5] = 22;list_Rf_34_true[6] = 22;list_Rf_34_true[7] = 11;list_Rf_34_true[8] = 22;list_Rf_34_true[9] = 11;list_Rf_34_true[10] = 22;list_Rf_34_true[11] = 22;
		list_Rf_34_true[12] = 17;list_Rf_34_true[13] = 11;list_Rf_34_true[14] = 11;list_Rf_34_true[15] = 11;list_Rf_34_true[16] = 6;list_Rf_34_true[17] = 22;list_Rf_34_true[18] = 22;list_Rf_34_true[19] = 22;list_Rf_34_true[20] = 22;list_Rf_34_true[21] = 11;list_Rf_34_true[22] = 22;list_Rf_34_true[23] = 11;list_Rf_34_true[24] = 22;list_Rf_34_true[25] = 22;
		list_Rf_34_true[26] = 3;list_Rf_34_true[27] = 3;list_Rf_34_true[28] = 3;list_Rf_34_true[29] = 3;list_Rf_34_true[30] = 20;list_Rf_34_true[31] = 20;list_Rf_34_true[32] = 11;list_Rf_34_true[33] = 3;list_Rf_34_true[34] = 20;list_Rf_34_true[35] = 22;list_Rf_34_true[36] = 11;list_Rf_34_true[37] = 11;list_Rf_34_true[38] = 22;list_Rf_34_true[39] = 22;list_Rf_34_true[40] = 11;list_Rf_34_true[41] = 11;list_Rf_34_true[42] = 22;list_Rf_34_true[43] = 22;list_Rf_34_true[44] = 6;list_Rf_34_true[45] = 3;
		list_Rf_34_true[46] = 3;list_Rf_34_true[47] = 3;list_Rf_34_true[48] = 4;list_Rf_34_true[49] = 3;list_Rf_34_true[50] = 20;list_Rf_34_true[51] = 20;list_Rf_34_true[52] = 3;list_Rf_34_true[53] = 3;list_Rf_34_true[54] = 20;list_Rf_34_true[55] = 20;list_Rf_34_true[56] = 19;list_Rf_34_true[57] = 3;list_Rf_34_true[58] = 22;list_Rf_34_true[59] = 22;list_Rf_34_true[60] = 11;list_Rf_34_true[61] = 22;list_Rf_34_true[62] = 3;list_Rf_34_true[63] = 3;list_Rf_34_true[64] = 3;list_Rf_34_true[65] = 3;list_Rf_34_true[66] = 20;list_Rf_34_true[67] = 20;list_Rf_34_true[68] = 3;list_Rf_34_true[69] = 3;list_Rf_34_true[70] = 20;list_Rf_34_true[71] = 20;list_Rf_34_true[72] = 3;list_Rf_34_true[73] = 3;list_Rf_34_true[74] = 20;
		// Column 78 is the twin of column 3, which holds 11, and column 107 is the twin of column
		// 32, also 11; both return 3. Column 109 is ordnungsId 340, the twin of column 34, which
		// holds 20, and it returns 22.
		list_Rf_34_true[78] = 3;
		list_Rf_34_true[107] = 3;
		list_Rf_34_true[109] = 22;
	}


	// Rt_43_false //

	static{
		// Every column holds 22, so row 21 returns lage 1 and antrieb 32 for all inputs.
		list_Rt_43_false[0] = 22;list_Rt_43_false[1] = 22;list_Rt_43_false[2] = 22;list_Rt_43_false[3] = 22;list_Rt_43_false[4] = 22;list_Rt_43_false[5] = 22;list_Rt_43_false[6] = 22;list_Rt_43_false[7] = 22;list_Rt_43_false[8] = 22;list_Rt_43_false[9] = 22;list_Rt_43_false[10] = 22;list_Rt_43_false[11] = 22;
		list_Rt_43_false[12] = 22;list_Rt_43_false[13] = 22;list_Rt_43_false[14] = 22;list_Rt_43_false[15] = 22;list_Rt_43_false[16] = 22;list_Rt_43_false[17] = 22;list_Rt_43_false[18] = 22;list_Rt_43_false[19] = 22;list_Rt_43_false[20] = 22;list_Rt_43_false[21] = 22;list_Rt_43_false[22] = 22;list_Rt_43_false[23] = 22;list_Rt_43_false[24] = 22;list_Rt_43_false[25] = 22;
		list_Rt_43_false[26] = 22;list_Rt_43_false[27] = 22;list_Rt_43_false[28] = 22;list_Rt_43_false[29] = 22;list_Rt_43_false[30] = 22;list_Rt_43_false[31] = 22;list_Rt_43_false[32] = 22;list_Rt_43_false[33] = 22;list_Rt_43_false[34] = 22;list_Rt_43_false[35] = 22;list_Rt_43_false[36] = 22;list_Rt_43_false[37] = 22;list_Rt_43_false[38] = 22;list_Rt_43_false[39] = 22;list_Rt_43_false[40] = 22;list_Rt_43_false[41] = 22;list_Rt_43_false[42] = 22;list_Rt_43_false[43] = 22;list_Rt_43_false[44] = 22;list_Rt_43_false[45] = 22;list_Rt_43_false[46] = 22;list_Rt_43_false[47] = 22;list_Rt_43_false[48] = 22;list_Rt_43_false[49] = 22;list_Rt_43_false[50] = 22;list_Rt_43_false[51] = 22;list_Rt_43_false[52] = 22;list_Rt_43_false[53] = 22;list_Rt_43_false[54] = 22;list_Rt_43_false[55] = 22;list_Rt_43_false[56] = 22;list_Rt_43_false[57] = 22;list_Rt_43_false[58] = 22;list_Rt_43_false[59] = 22;list_Rt_43_false[60] = 22;list_Rt_43_false[61] = 22;list_Rt_43_false[62] = 22;list_Rt_43_false[63] = 22;list_Rt_43_false[64] = 22;list_Rt_43_false[65] = 22;list_Rt_43_false[66] = 22;list_Rt_43_false[67] = 22;list_Rt_43_false[68] = 22;list_Rt_43_false[69] = 22;list_Rt_43_false[70] = 22;list_Rt_43_false[71] = 22;list_Rt_43_false[72] = 22;list_Rt_43_false[73] = 22;list_Rt_43_false[74] = 22;
	}

	static{
		// Every column holds 6 (lage 0, antrieb 32), so row 29 ignores the lengths and ky.
		list_Rt_43_true[0] = 6;list_Rt_43_true[1] = 6;list_Rt_43_true[2] = 6;list_Rt_43_true[3] = 6;list_Rt_43_true[4] = 6;list_Rt_43_true[5] = 6;list_Rt_43_true[6] = 6;list_Rt_43_true[7] = 6;list_Rt_43_true[8] = 6;list_Rt_43_true[9] = 6;list_Rt_43_true[10] = 6;list_Rt_43_true[11] = 6;
		list_Rt_43_true[12] = 6;list_Rt_43_true[13] = 6;list_Rt_43_true[14] = 6;list_Rt_43_true[15] = 6;list_Rt_43_true[16] = 6;list_Rt_43_true[17] = 6;list_Rt_43_true[18] = 6;list_Rt_43_true[19] = 6;list_Rt_43_true[20] = 6;list_Rt_43_true[21] = 6;list_Rt_43_true[22] = 6;list_Rt_43_true[23] = 6;list_Rt_43_true[24] = 6;list_Rt_43_true[25] = 6;
		list_Rt_43_true[26] = 6;list_Rt_43_true[27] = 6;list_Rt_43_true[28] = 6;list_Rt_43_true[29] = 6;list_Rt_43_true[30] = 6;list_Rt_43_true[31] = 6;list_Rt_43_true[32] = 6;list_Rt_43_true[33] = 6;list_Rt_43_true[34] = 6;list_Rt_43_true[35] = 6;list_Rt_43_true[36] = 6;list_Rt_43_true[37] = 6;list_Rt_43_true[38] = 6;list_Rt_43_true[39] = 6;list_Rt_43_true[40] = 6;list_Rt_43_true[41] = 6;list_Rt_43_true[42] = 6;list_Rt_43_true[43] = 6;list_Rt_43_true[44] = 6;list_Rt_43_true[45] = 6;list_Rt_43_true[46] = 6;list_Rt_43_true[47] = 6;list_Rt_43_true[48] = 6;list_Rt_43_true[49] = 6;list_Rt_43_true[50] = 6;list_Rt_43_true[51] = 6;list_Rt_43_true[52] = 6;list_Rt_43_true[53] = 6;list_Rt_43_true[54] = 6;list_Rt_43_true[55] = 6;list_Rt_43_true[56] = 6;list_Rt_43_true[57] = 6;list_Rt_43_true[58] = 6;list_Rt_43_true[59] = 6;list_Rt_43_true[60] = 6;list_Rt_43_true[61] = 6;list_Rt_43_true[62] = 6;list_Rt_43_true[63] = 6;list_Rt_43_true[64] = 6;list_Rt_43_true[65] = 6;list_Rt_43_true[66] = 6;list_Rt_43_true[67] = 6;list_Rt_43_true[68] = 6;list_Rt_43_true[69] = 6;list_Rt_43_true[70] = 6;list_Rt_43_true[71] = 6;list_Rt_43_true[72] = 6;list_Rt_43_true[73] = 6;list_Rt_43_true[74] = 6;
	}


	// Rf_43_false //

	static{
		// Five columns above 74 are set, all to 9. Column 81, the twin of column 6, replaces 30
		// with 9.
		list_Rf_43_false[0] = 25;list_Rf_43_false[1] = 28;list_Rf_43_false[2] = 12;list_Rf_43_false[3] = 28;list_Rf_43_false[4] = 9;list_Rf_43_false[5] = 9;list_Rf_43_false[6] = 30;list_Rf_43_false[7] = 30;list_Rf_43_false[8] = 9;list_Rf_43_false[9] = 30;list_Rf_43_false[10] = 9;list_Rf_43_false[11] = 9;
		list_Rf_43_false[12] = 4;list_Rf_43_false[13] = 30;list_Rf_43_false[14] = 30;list_Rf_43_false[15] = 30;list_Rf_43_false[16] = 25;list_Rf_43_false[17] = 9;list_Rf_43_false[18] = 9;list_Rf_43_false[19] = 9;list_Rf_43_false[20] = 30;list_Rf_43_false[21] = 30;list_Rf_43_false[22] = 30;list_Rf_43_false[23] = 30;list_Rf_43_false[24] = 9;list_Rf_43_false[25] = 9;
		list_Rf_43_false[26] = 28;list_Rf_43_false[27] = 28;list_Rf_43_false[28] = 28;list_Rf_43_false[29] = 28;list_Rf_43_false[30] = 1;list_Rf_43_false[31] = 1;list_Rf_43_false[32] = 28;list_Rf_43_false[33] = 28;list_Rf_43_false[34] = 1;list_Rf_43_false[35] = 9;list_Rf_43_false[36] = 30;list_Rf_43_false[37] = 30;list_Rf_43_false[38] = 9;list_Rf_43_false[39] = 9;list_Rf_43_false[40] = 30;list_Rf_43_false[41] = 30;list_Rf_43_false[42] = 9;list_Rf_43_false[43] = 9;list_Rf_43_false[44] = 25;list_Rf_43_false[45] = 28;
		list_Rf_43_false[46] = 28;list_Rf_43_false[47] = 28;list_Rf_43_false[48] = 17;list_Rf_43_false[49] = 28;list_Rf_43_false[50] = 1;list_Rf_43_false[51] = 1;list_Rf_43_false[52] = 28;list_Rf_43_false[53] = 28;list_Rf_43_false[54] = 1;list_Rf_43_false[55] = 1;list_Rf_43_false[56] = 12;list_Rf_43_false[57] = 28;list_Rf_43_false[58] = 9;list_Rf_43_false[59] = 30;list_Rf_43_false[60] = 30;list_Rf_43_false[61] = 9;list_Rf_43_false[62] = 28;list_Rf_43_false[63] = 28;list_Rf_43_false[64] = 28;list_Rf_43_false[65] = 28;list_Rf_43_false[66] = 1;list_Rf_43_false[67] = 1;list_Rf_43_false[68] = 28;list_Rf_43_false[69] = 28;list_Rf_43_false[70] = 1;list_Rf_43_false[71] = 1;list_Rf_43_false[72] = 28;list_Rf_43_false[73] = 28;list_Rf_43_false[74] = 1;
		list_Rf_43_false[81] = 9;
		list_Rf_43_false[95] = 9;
		list_Rf_43_false[97] = 9;
		list_Rf_43_false[109] = 9;
		// Column 134 is the twin of column 59, which holds 30. The explicit 9 changes both the
		// lage bit and the antrieb.
		list_Rf_43_false[134] = 9;
	}

	static{
		// The values in columns 0 to 74 are 1, 12, 14, 17, 25 and 30. Four columns above 74 are
		// set.
		list_Rf_43_true[0] = 1;list_Rf_43_true[1] = 12;list_Rf_43_true[2] = 12;list_Rf_43_true[3] = 14;list_Rf_43_true[4] = 25;list_Rf_43_true[5] = 25;list_Rf_43_true[6] = 25;list_Rf_43_true[7] = 14;list_Rf_43_true[8] = 25;list_Rf_43_true[9] = 14;list_Rf_43_true[10] = 25;list_Rf_43_true[11] = 25;
		list_Rf_43_true[12] = 1;list_Rf_43_true[13] = 14;list_Rf_43_true[14] = 14;list_Rf_43_true[15] = 14;list_Rf_43_true[16] = 30;list_Rf_43_true[17] = 25;list_Rf_43_true[18] = 25;list_Rf_43_true[19] = 25;list_Rf_43_true[20] = 25;list_Rf_43_true[21] = 14;list_Rf_43_true[22] = 25;list_Rf_43_true[23] = 14;list_Rf_43_true[24] = 25;list_Rf_43_true[25] = 25;
		list_Rf_43_true[26] = 12;list_Rf_43_true[27] = 12;list_Rf_43_true[28] = 12;list_Rf_43_true[29] = 12;list_Rf_43_true[30] = 17;list_Rf_43_true[31] = 17;list_Rf_43_true[32] = 14;list_Rf_43_true[33] = 12;list_Rf_43_true[34] = 17;list_Rf_43_true[35] = 25;list_Rf_43_true[36] = 14;list_Rf_43_true[37] = 14;list_Rf_43_true[38] = 25;list_Rf_43_true[39] = 25;list_Rf_43_true[40] = 14;list_Rf_43_true[41] = 14;list_Rf_43_true[42] = 25;list_Rf_43_true[43] = 25;list_Rf_43_true[44] = 1;list_Rf_43_true[45] = 12;
		list_Rf_43_true[46] = 12;list_Rf_43_true[47] = 12;list_Rf_43_true[48] = 1;list_Rf_43_true[49] = 12;list_Rf_43_true[50] = 17;list_Rf_43_true[51] = 17;list_Rf_43_true[52] = 12;list_Rf_43_true[53] = 12;list_Rf_43_true[54] = 17;list_Rf_43_true[55] = 17;list_Rf_43_true[56] = 12;list_Rf_43_true[57] = 14;list_Rf_43_true[58] = 25;list_Rf_43_true[59] = 25;list_Rf_43_true[60] = 14;list_Rf_43_true[61] = 25;list_Rf_43_true[62] = 12;list_Rf_43_true[63] = 12;list_Rf_43_true[64] = 12;list_Rf_43_true[65] = 12;list_Rf_43_true[66] = 17;list_Rf_43_true[67] = 17;list_Rf_43_true[68] = 12;list_Rf_43_true[69] = 12;list_Rf_43_true[70] = 17;list_Rf_43_true[71] = 17;list_Rf_43_true[72] = 12;list_Rf_43_true[73] = 12;list_Rf_43_true[74] = 17;
		list_Rf_43_true[78] = 12;
		list_Rf_43_true[107] = 12;
		list_Rf_43_true[109] = 25;
		// Column 132 is ordnungsId 417, the twin of 161 at column 57, which holds 14; 12 is
		// returned instead. Column 78 likewise returns 12 where its twin, column 3, holds 14.
		list_Rf_43_true[132] = 12;
	}

}
