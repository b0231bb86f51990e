/*
 * Static helpers for 2D drawing with immediate-mode OpenGL calls and ShapeRenderer colours.
 * drawRect, drawBorderedRect, drawBox and drawGradientRect wrap their drawing between
 * enableBlendState and disableBlendState. The line helpers reduce to drawRect or drawGradientRect.
 * drawPolyline and drawCircle set their own GL state instead. Text goes through the shared client
 * font renderer.
 */
package unnamed;

import java.awt.Color;

import org.lwjgl.opengl.GL11;

public class RenderHelper {
	
	/**
	 * Draws the specified string.
	 */
	public static void drawText(String text, float x, float y, int color) {
		GameClient.instance.fontRenderer.drawString(text, x, y, color);
	}
	
	/**
	 * Scales by half and doubles the coordinates, so the text starts at the same point at half
	 * size: x 10 becomes 20 in the scaled space, which is 10 on screen. The push and pop put the
	 * matrix back afterwards.
	 */
	public void drawScaledText(String text, int x, int y, int color) {
		GL11.glPushMatrix();
		GL11.glScalef(0.5F, 0.5F, 0.5F);
		drawText(text, x * 2, y * 2, color);
		GL11.glPopMatrix();
	}
	
	public static void enableBlendState() {
		GL11.glDisable(2929);
		GL11.glEnable(3042);
		GL11.glDisable(3553);
		GL11.glBlendFunc(770, 771);
		GL11.glDepthMask(true);
		GL11.glEnable(2848);
		GL11.glHint(3154, 4354);
		GL11.glHint(3155, 4354);
	}

	/**
	 * This sets a fixed set of states rather than restoring whatever was set before
	 * enableBlendState, so it must follow that call.
	 */
	public static void disableBlendState() {
		GL11.glEnable(3553);
		GL11.glDisable(3042);
		GL11.glEnable(2929);
		GL11.glDisable(2848);
		GL11.glHint(3154, 4352);
		GL11.glHint(3155, 4352);
	}
	
	public static void drawRect(float x0, float y0, float x1, float y1, int color) {
		RenderHelper.enableBlendState();
		ShapeRenderer.setColorRgba(color);
		RenderHelper.drawQuad(x0, y0, x1, y1);
		RenderHelper.disableBlendState();
	}
	
	/**
	 * The fill is inset by borderSize on every side. The top and bottom strips span only between
	 * the insets, while the left and right strips run the full height, so each corner is drawn
	 * once. For example, with x0 0, x1 10 and border 1, the fill covers x 1 to 9.
	 */
	public static void drawBorderedRect(float x0, float y0, float x1, float y1, float borderSize, int fillColor, int borderColor) {
		RenderHelper.enableBlendState();

		ShapeRenderer.setColorRgba(fillColor);
		RenderHelper.drawQuad(x0 + borderSize, y0 + borderSize, x1 - borderSize, y1 - borderSize);

		ShapeRenderer.setColorRgba(borderColor);
		RenderHelper.drawQuad(x0 + borderSize, y0, x1 - borderSize, y0 + borderSize);
		RenderHelper.drawQuad(x0, y0, x0 + borderSize, y1);
		RenderHelper.drawQuad(x1 - borderSize, y0, x1, y1);
		RenderHelper.drawQuad(x0 + borderSize, y1 - borderSize, x1 - borderSize, y1);

		RenderHelper.disableBlendState();
	}
	
	public static void drawBox(float x, float y, float x1, float y1, int fillColor, int borderColor) {
		RenderHelper.enableBlendState();
		
		// Draw at twice the resolution so the outline is half a unit wide
		x *= 2f;
		x1 *= 2f;
		y *= 2f;
		y1 *= 2f;
		
		// The scale multiplies the current matrix without a push, so the glScalef(2f) below is
		// what undoes it. Without that call, later drawing would stay at half scale. For example,
		// x 3 becomes 6, and a one-unit line from 6 to 7 lands at 3 to 3.5.
		GL11.glScalef(0.5f, 0.5f, 0.5f);
		
		RenderHelper.drawHorizontalLine(x, y, y1, borderColor);
		RenderHelper.drawHorizontalLine(x1-1, y, y1, borderColor);
		RenderHelper.drawVerticalLine(x, x1-1, y, borderColor);
		RenderHelper.drawVerticalLine(x, x1-2, y1-1, borderColor);
		
		RenderHelper.drawRect(x+1, y+1, x1-1, y1-1, fillColor);
		
		GL11.glScalef(2f, 2f, 2f);

		RenderHelper.disableBlendState();
	}
	
	public static void drawGradientRect(float x0, float y0, float x1, float y1, int color1, int color2) {
		RenderHelper.enableBlendState();

		// The shade model is changed so the two colours can differ across the quad, then set back
		// after glEnd. color1 goes on the y1 edge and color2 on the y0 edge.
		GL11.glShadeModel(7425);

		GL11.glBegin(7);
		ShapeRenderer.setColorRgba(color1);
		GL11.glVertex2f(x0, y1);
		GL11.glVertex2f(x1, y1);
		ShapeRenderer.setColorRgba(color2);
		GL11.glVertex2f(x1, y0);
		GL11.glVertex2f(x0, y0);
		GL11.glEnd();

		GL11.glShadeModel(7424);

		RenderHelper.disableBlendState();
	}

	public static void drawVerticalLine(float x0, float x1, float y, int color) {
		// The swap makes x0 no larger than x1, and the +1 includes the end unit. For example, x0 5
		// and x1 2 give a rect from 2 to 6, one unit tall.
		if (x1 < x0) {
			float i = x0;
			x0 = x1;
			x1 = i;
		}
		drawRect(x0, y, x1 + 1, y + 1, color);
	}

	public static void drawHorizontalLine(float x, float y0, float y1, int color) {
		if (y1 < y0) {
			float i = y0;
			y0 = y1;
			y1 = i;
		}
		// After the swap, this covers x to x+1 and y0+1 to y1.
		drawRect(x, y0 + 1, x + 1, y1, color);
	}

	public static void drawGradientVerticalLine(float x0, float x1, float y, int color1, int color2) {
		if (x1 < x0) {
			float i = x0;
			x0 = x1;
			x1 = i;
		}
		drawGradientRect(x0, y, x1 + 1, y + 1, color1, color2);
	}
	
	/**
	 * Sets no colour or state itself; callers set these before calling. The corners go in the
	 * order (x0,y1), (x1,y1), (x1,y0), (x0,y0).
	 */
	public static void drawQuad(float x0, float y0, float x1, float y1) {
		GL11.glBegin(7);
		GL11.glVertex2f(x0, y1);
		GL11.glVertex2f(x1, y1);
		GL11.glVertex2f(x1, y0);
		GL11.glVertex2f(x0, y0);
		GL11.glEnd();
	}

	public static void drawPolyline(double x0, double y0, double x1, double y1, double x2, double y2, double lineWidth, Color color) {
		GL11.glEnable(3042);
        GL11.glDisable(3553);
        GL11.glEnable(2848);
        GL11.glBlendFunc(770, 771);

        ShapeRenderer.setColor(color);
        // The line width stays set in GL after this method returns.
        GL11.glLineWidth((float) lineWidth);
        GL11.glBegin(3);
        GL11.glVertex2d(x0, y0);
        GL11.glVertex2d(x1, y1);
        GL11.glVertex2d(x2, y2);
        GL11.glEnd();
        GL11.glDisable(2848);
        GL11.glEnable(3553);
        GL11.glDisable(3042);
	}
	
    /**
     * Fills a circle around (x, y), one triangle fan per degree.
     */
    public static void drawCircle(int x, int y, double r, Color c) {
        ShapeRenderer.setColor(c);

        GlStateManager.disableAlphaTest();

        GlStateManager.disableBlend();

        GL11.glDisable(3553);
        
        GlStateManager.blendFuncSeparate(770, 771, 1, 0);

        GlStateManager.alphaFunc(516, 0.001F);
        
        SizedBufferHolder tesselator = SizedBufferHolder.getSharedInstance();
        BufferBuilder buffer = tesselator.getBuffer();

        // Each step draws one triangle from the centre to the points at angles i-1 and i, so 360
        // triangles cover -1 to 359 degrees. For example, with r 10 and i 0, the points are (x+10,
        // y) and about (x+9.998, y+0.175).
        for (double i = 0; i < 360; i += 1) {
            double x1 = Math.cos(i * Math.PI / 180) * r;
            double y1 = -Math.sin(i * Math.PI / 180) * r;
            double x2 = Math.cos((i - 1) * Math.PI / 180) * r;
            double y2 = -Math.sin((i - 1) * Math.PI / 180) * r;
            
            buffer.begin(6);
            buffer.endVertex(x + x2, y + y2, 0.0D);
            buffer.endVertex(x + x1, y + y1, 0.0D);
            buffer.endVertex(x, y, 0.0D);
            tesselator.measure();
        }

        // Blend, the alpha test at threshold 0.1 and texturing are switched on here whatever their
        // state was before the call.
        GlStateManager.enableBlend();
        GlStateManager.alphaFunc(516, 0.1F);
        GlStateManager.enableAlphaTest();
        GL11.glEnable(3553);
    }
}
