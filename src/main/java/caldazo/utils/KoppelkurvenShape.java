/*
 * Turns an array of mechanism points into a Java2D Shape whose geometry is available only through
 * path iteration. The constructor keeps every malStufen-th point, multiplies x by zoom and y by
 * minus zoom (flipping the upward y of the points into Java2D's downward screen y) into float
 * arrays, and sets two flags that choose one of three iterator styles. The styles are separate
 * dots, one polyline, or a polyline broken at null gaps whose piece starts sit in coordStarts.
 * getPathIterator hands out a fresh iterator over these arrays, which only the constructor writes.
 * isGueltig tells a caller whether a built shape still matches a given step, zoom and gl.
 */
package caldazo.utils;

import geometry.Point;

import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.PathIterator;
import java.awt.geom.Point2D;
import java.awt.geom.Rectangle2D;

public class KoppelkurvenShape implements Shape
{	
	/**
	 * Kept points in screen units. Every constructor branch leaves these arrays exactly nCoords
	 * long.
	 */
	private float[] xCoords; 
	private float[] yCoords;
	
	private int nCoords;
	/**
	 * Indices into xCoords where a new piece begins after a gap. Only the gapped branch sets this,
	 * and it is also the only branch that leaves both flags false, so KoppelIterator_Line is its
	 * only reader.
	 */
	private int[] coordStarts;
	
	private boolean drawPoints;
	private boolean drawKurve;
	
	/**
	 * Build parameters, read only by isGueltig.
	 */
	private int kurvenStufen, kurvenLage, kurvenZoom;
	
	// Each point is emitted twice: a move to it, then a zero-length line to it.
	private class KoppelIterator_Punkte implements PathIterator
	{
		private int index;
		private KoppelkurvenShape koppelShape;
		private AffineTransform transform;

		private boolean drawNow;
		
		public KoppelIterator_Punkte(KoppelkurvenShape kps, AffineTransform at) {
			koppelShape = kps;
			transform = at;
			index = 0;
			drawNow = true;
		}

		public int currentSegment(double[] coords) {
			// The toggle makes currentSegment change state, so it must be called exactly once
			// between calls to next. The first call turns the initial true into false, giving
			// SEG_MOVETO.
			drawNow = !drawNow;
			// At index nCoords SEG_CLOSE is returned, and isDone stays false until index passes
			// nCoords.
			if (index >= koppelShape.nCoords) {
				return PathIterator.SEG_CLOSE;
			}
			
			coords[0] = koppelShape.xCoords[index];
			coords[1] = koppelShape.yCoords[index];
			if (transform != null)
				transform.transform(coords, 0, coords, 0, 1);
			
			return drawNow ? PathIterator.SEG_LINETO : PathIterator.SEG_MOVETO;
		}
		public int currentSegment(float[] coords) {
			drawNow = !drawNow;
			if (index >= koppelShape.nCoords) {
				return PathIterator.SEG_CLOSE;
			}
			
			coords[0] = koppelShape.xCoords[index];
			coords[1] = koppelShape.yCoords[index];
			if (transform != null)
				transform.transform(coords, 0, coords, 0, 1);
			
			return drawNow ? PathIterator.SEG_LINETO : PathIterator.SEG_MOVETO;
		}
		public int getWindingRule() {
			System.err.println("WindingRule, nicht implementiert.");
			return PathIterator.WIND_EVEN_ODD;
		}
		public boolean isDone() {
			if (index > koppelShape.nCoords)
				return true;
			else
				return false;
		}
		public void next() {
			// Index advances only after the LINETO half, so each point yields a MOVETO, then a
			// zero-length LINETO.
			if (drawNow)
				index++;
		}
	}
	
	// Draws the curve in pieces; a new piece starts at each index in coordStarts.
	private class KoppelIterator_Line implements PathIterator
	{
		private int index;
		private KoppelkurvenShape koppelShape;
		private AffineTransform transform;
		
		private int currentStartValue;
		private int indexStart;
		/**
		 * When true, the next segment opens a piece with SEG_MOVETO instead of a line.
		 */
		private boolean onlyMove;
		
		private boolean startValueSet;
		
		/**
		 * True when the data begins with a piece start, so the final step only moves to point 0.
		 * When false, the curve wraps and the final step draws a line back to point 0.
		 */
		private boolean noLineToFirst;
		
		public KoppelIterator_Line(KoppelkurvenShape kps, AffineTransform at) {
			koppelShape = kps;
			transform = at;
			index = 0;
			
			onlyMove = true;
			
			// A start at index 0 needs no extra handling, because onlyMove already opens the first
			// piece, so that entry is skipped and tracking begins at coordStarts[1].
			if (coordStarts.length > 0) {
				if (coordStarts[0] == 0) {
					noLineToFirst = true;
					if (coordStarts.length == 1)
						startValueSet = false;
					else {
						startValueSet = true;
						indexStart = 1;
						currentStartValue = coordStarts[1];
					}
				} else {
					startValueSet = true;
					currentStartValue = coordStarts[0];
					indexStart = 0;
				}
			} else
				startValueSet = false;
		}
		public int currentSegment(double[] coords) {
			// After the last point, one extra segment returns to point 0 before isDone turns true
			// at index nCoords + 1.
			if (index >= koppelShape.nCoords) {
				coords[0] = koppelShape.xCoords[0];
				coords[1] = koppelShape.yCoords[0];
				if (transform != null)
					transform.transform(coords, 0, coords, 0, 1);
				
				return noLineToFirst ? PathIterator.SEG_MOVETO : PathIterator.SEG_LINETO;
			}
			
			coords[0] = koppelShape.xCoords[index];
			coords[1] = koppelShape.yCoords[index];
			if (transform != null)
				transform.transform(coords, 0, coords, 0, 1);
			
			if (onlyMove) {
				onlyMove = false;
				return PathIterator.SEG_MOVETO;
			}
			
			return PathIterator.SEG_LINETO;
		}
		public int currentSegment(float[] coords) {
			if (index >= koppelShape.nCoords) {
				coords[0] = koppelShape.xCoords[0];
				coords[1] = koppelShape.yCoords[0];
				if (transform != null)
					transform.transform(coords, 0, coords, 0, 1);
				
				return noLineToFirst ? PathIterator.SEG_MOVETO : PathIterator.SEG_LINETO;
			}
			
			coords[0] = koppelShape.xCoords[index];
			coords[1] = koppelShape.yCoords[index];
			if (transform != null)
				transform.transform(coords, 0, coords, 0, 1);
			
			if (onlyMove) {
				onlyMove = false;
				return PathIterator.SEG_MOVETO;
			}
			
			return PathIterator.SEG_LINETO;
		}
		public int getWindingRule() {
			System.err.println("WindingRule, nicht implementiert.");
			return PathIterator.WIND_EVEN_ODD;
		}
		public boolean isDone() {
			if (index > koppelShape.nCoords)
				return true;
			else
				return false;
		}
		public void next() {
			index++;
			if (startValueSet) {
				// Reaching the next recorded start makes the following segment a move, which
				// leaves the gap undrawn, and then advances to the next start value if there is
				// one.
				if (index == currentStartValue) {
					onlyMove = true;
					
					indexStart++;
					if (coordStarts.length == indexStart)
						startValueSet = false;
					else
						currentStartValue = coordStarts[indexStart];
				}
			}
		}
	}

	private class KoppelIterator_Kurve implements PathIterator
	{
		private int index;
		private KoppelkurvenShape koppelShape;
		private AffineTransform transform;

		public KoppelIterator_Kurve(KoppelkurvenShape kps, AffineTransform at) {
			koppelShape = kps;
			transform = at;
			index = 0;
		}
		
		public int currentSegment(double[] coords) {
			if (index >= koppelShape.nCoords) {
				return PathIterator.SEG_CLOSE;
			}
			coords[0] = koppelShape.xCoords[index];
			coords[1] = koppelShape.yCoords[index];
			if (transform != null) {
				transform.transform(coords, 0, coords, 0, 1);
			}
			return (index == 0) ? PathIterator.SEG_MOVETO :
								  PathIterator.SEG_LINETO;
		}
		public int currentSegment(float[] coords) {
			if (index >= koppelShape.nCoords) {
				return PathIterator.SEG_CLOSE;
			}
			coords[0] = koppelShape.xCoords[index];
			coords[1] = koppelShape.yCoords[index];
			if (transform != null) {
				transform.transform(coords, 0, coords, 0, 1);
			}
			return (index == 0) ? PathIterator.SEG_MOVETO :
								  PathIterator.SEG_LINETO;
		}
		public int getWindingRule() {
			System.err.println("WindingRule, nicht implementiert.");
			return PathIterator.WIND_EVEN_ODD;
		}
		public boolean isDone() {
			if (index > koppelShape.nCoords)
				return true;
			else
				return false;
		}
		public void next() {
			index++;
		}
	}

	public KoppelkurvenShape(Point[] koppelPunkt, int punkteAnzahl, int malStufen, 
							 boolean istGeordnet, boolean istGecached, int zoom, int gl)
	{
		kurvenStufen = malStufen;
		kurvenLage = gl;
		kurvenZoom = zoom;
		
		if (istGeordnet && istGecached) {
			
			// Gapped branch, which leaves drawPoints and drawKurve false. Example with malStufen 3
			// and points P0 P1 P2 P3 P4 null P6 P7: P0 and P3 are kept by step, P4 is added at the
			// null, P6 opens a piece at start 3, and P7 is kept by step. That gives coordStarts
			// [3], drawn as move P0, line P3, P4, move P6, line P7, line P0.
			if (punkteAnzahl <= koppelPunkt.length - 3) {
				// Curve with gaps (null points): drawn piecewise by KoppelIterator_Line
				float[] xC = new float[punkteAnzahl / malStufen + 20];
				float[] yC = new float[punkteAnzahl / malStufen + 20];
				
				nCoords = 0;
				int[] start = new int[punkteAnzahl / malStufen];
				int startCount = 0;
				
				int k = 0;
				// A null in the last slot means the array start follows a gap across the wrap, so
				// the first non-null point must also open a piece and record a start.
				final boolean nullAmRand = koppelPunkt[koppelPunkt.length - 1] == null; 
				boolean nullWertGefunden = nullAmRand;
				for (int i=0; i<koppelPunkt.length && nCoords < xC.length; i++) {
					if (koppelPunkt[i] == null) {
						if (!nullWertGefunden) {
							// Adds the last point before the gap so the piece ends at its edge,
							// unless it was kept already: k was advanced past it, so it counts as
							// k - 1. koppelPunkt[i-1] is non-null here, and at i == 0 k is still 0,
							// so index -1 is never read.
							if (k > 0 && (k - 1) % malStufen != 0) {
								xC[nCoords] = (float)koppelPunkt[i-1].getX() * zoom;
								yC[nCoords] = (float)koppelPunkt[i-1].getY() * -zoom;
								nCoords++;
							}
						}
						nullWertGefunden = true;
					} else {
						// k counts non-null points only, so sampling steps through real points and
						// skips nulls. The first point after a gap is always kept and recorded as
						// a piece start.
						if (k % malStufen == 0 || nullWertGefunden) {
							if (nullWertGefunden) {
								start[startCount++] = nCoords;
								nullWertGefunden = false;
							}
							xC[nCoords] = (float)koppelPunkt[i].getX() * zoom;
							yC[nCoords] = (float)koppelPunkt[i].getY() * -zoom;
							nCoords++;
						}
						k++;
					}
				}
				// When the gap lies across the wrap (first slot null, last slot set), the last
				// point ends its piece. It is added unless k - 1 shows it was already kept by
				// step.
				if (koppelPunkt[koppelPunkt.length - 1] != null && koppelPunkt[0] == null) {
					if ((k - 1) % malStufen != 0) {
						xC[nCoords] = (float)koppelPunkt[koppelPunkt.length - 1].getX() * zoom;
						yC[nCoords] = (float)koppelPunkt[koppelPunkt.length - 1].getY() * -zoom;
						nCoords++;
					}
				}
				xCoords = new float[nCoords];
				yCoords = new float[nCoords];
				
				System.arraycopy(xC, 0, xCoords, 0, nCoords);
				System.arraycopy(yC, 0, yCoords, 0, nCoords);
				
				coordStarts = new int[startCount];
				System.arraycopy(start, 0, coordStarts, 0, startCount);
			} else {
				float[] xC = new float[punkteAnzahl / malStufen];
				float[] yC = new float[punkteAnzahl / malStufen];
				
				nCoords = 0;
				// No gaps expected: take every malStufen-th slot, skipping null ones, and stop
				// once punkteAnzahl / malStufen points are collected.
				for (int i=0; i<koppelPunkt.length && nCoords < xC.length; i += malStufen) {
					if (koppelPunkt[i] != null) {
						xC[nCoords] = (float)koppelPunkt[i].getX() * zoom;
						yC[nCoords] = (float)koppelPunkt[i].getY() * -zoom;
						nCoords++;
					}
				}
				// A full buffer is used as is; otherwise it is trimmed so the arrays stay exactly
				// nCoords long.
				if (nCoords == xC.length) {
					xCoords = xC;
					yCoords = yC;
				} else {
					xCoords = new float[nCoords];
					yCoords = new float[nCoords];
					
					System.arraycopy(xC, 0, xCoords, 0, nCoords);
					System.arraycopy(yC, 0, yCoords, 0, nCoords);
				}
				
				drawPoints = false;
				drawKurve = true;
			}
		} else {
			
			if (!istGeordnet) {
				xCoords = new float[punkteAnzahl / malStufen];
				yCoords = new float[punkteAnzahl / malStufen];
				nCoords = 0;
				// The loop bound checks only nCoords, so koppelPunkt must hold a non-null point at
				// each index 0, malStufen, 2·malStufen and so on, up to punkteAnzahl / malStufen
				// entries.
				for (int i=0; nCoords < xCoords.length; i += malStufen) {
					xCoords[nCoords] = (float)(koppelPunkt[i].getX() * zoom);
					yCoords[nCoords] = (float)(koppelPunkt[i].getY() * -zoom);   
					nCoords++;
				}
				
				drawPoints = true;
				drawKurve = false;
			} else if (punkteAnzahl <= koppelPunkt.length - 3) {
				// length / malStufen + 2 covers the rounded-up number of sampled slots. Every
				// malStufen-th non-null slot of the whole array is drawn as a dot.
				float[] xC = new float[koppelPunkt.length / malStufen + 2];
				float[] yC = new float[koppelPunkt.length / malStufen + 2];
				
				nCoords = 0;
				for (int i=0; i<koppelPunkt.length; i += malStufen) {
					if (koppelPunkt[i] != null) {
						xC[nCoords] = (float)koppelPunkt[i].getX() * zoom;
						yC[nCoords] = (float)koppelPunkt[i].getY() * -zoom;
						nCoords++;
					}
				}
				
				xCoords = new float[nCoords];
				yCoords = new float[nCoords];
				
				System.arraycopy(xC, 0, xCoords, 0, nCoords);
				System.arraycopy(yC, 0, yCoords, 0, nCoords);
				
				drawPoints = true;
				drawKurve = false;
			} else {
				float[] xC = new float[punkteAnzahl / malStufen];
				float[] yC = new float[punkteAnzahl / malStufen];
				
				nCoords = 0;
				for (int i=0; i<koppelPunkt.length && nCoords < xC.length; i += malStufen) {
					if (koppelPunkt[i] != null) {
						xC[nCoords] = (float)koppelPunkt[i].getX() * zoom;
						yC[nCoords] = (float)koppelPunkt[i].getY() * -zoom;
						nCoords++;
					}
				}
				
				if (nCoords == xC.length) {
					xCoords = xC;
					yCoords = yC;
				} else {
					xCoords = new float[nCoords];
					yCoords = new float[nCoords];
					
					System.arraycopy(xC, 0, xCoords, 0, nCoords);
					System.arraycopy(yC, 0, yCoords, 0, nCoords);
				}
				
				drawPoints = false;
				drawKurve = true;
			}
		}
	}

	public boolean contains(double x, double y) {
		System.err.println("public boolean contains(double, double) {");
		return false;
	}

	public boolean contains(double x, double y, double w, double h) {
		System.err.println("public boolean contains(double, double, double, double) {");
		return false;
	}

	public boolean contains(Point2D p) {
		System.err.println("public boolean contains(Point2D) {");
		return false;
	}

	public boolean contains(Rectangle2D r) {
		System.err.println("public boolean contains(Rectangle2D) {");
		return false;
	}

	public Rectangle getBounds() {
		System.err.println("public Rectangle getBounds() {");
		return null;
	}

	public Rectangle2D getBounds2D() {
		System.err.println("public Rectangle2D getBounds2D() {");
		return null;
	}

	public PathIterator getPathIterator(AffineTransform at) {
		// drawPoints is checked first, and when neither flag is set the gapped line iterator is
		// used.
		if (drawPoints) {
			return new KoppelIterator_Punkte(this, at);
		} else if (drawKurve) {
			return new KoppelIterator_Kurve(this, at);
		} else {
			return new KoppelIterator_Line(this, at);
		}
	}

	public PathIterator getPathIterator(AffineTransform at, double flatness) {
		// Every iterator emits only moves, straight lines and closes, so there is nothing to
		// flatten and flatness can be ignored.
		return getPathIterator(at);
	}

	public boolean intersects(double x, double y, double w, double h) {
		System.err.println("public boolean intersects(double, double, double, double) {");
		return false;
	}

	public boolean intersects(Rectangle2D r) {
		System.err.println("public boolean intersects(Rectangle2D) {");
		return false;
	}

	public boolean isGueltig(int malStufen, int zoom, int gl) {
		
		// gl is only compared here, not used for the coordinates. Any change in step, zoom or gl
		// means the shape must be rebuilt.
		if (malStufen == kurvenStufen && zoom == kurvenZoom && gl == kurvenLage)
			return true;
		else
			return false;
	}
}
