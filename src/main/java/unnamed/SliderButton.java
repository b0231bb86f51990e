/*
 * Slider control that keeps its position as a fraction, percent, between minValue and maxValue. A
 * press inside the button sets percent from the mouse x and marks dragging; mouseDragged then
 * keeps updating percent and draws the handle, and mouseReleased ends the drag. Each change
 * refreshes displayString and reports getSliderValue to the owning SliderListener, except for
 * setValue with update false.
 */
package unnamed;

public class SliderButton extends Button
{
   private String label;
   /**
    * Fraction of the range, 0 at minValue and 1 at maxValue; the mouse paths clamp it to that
    * range, but setValue and setPercent do not.
    */
   private float percent;
   public boolean dragging;
   private final float minValue;
   private final float maxValue;
   private final SliderListener owner;
   private static final String __OBFID = "CL_00001954";
   private TextFormatter formatter;

   public SliderButton(SliderListener owner, int button, int xPosition, int yPosition, String name, float min, float max, float value, TextFormatter formatter)
   {
      super(button, xPosition, yPosition, 150, 20, "");
      this.percent = 1.0F;
      this.label = name;
      this.minValue = min;
      this.maxValue = max;
      // For min 0, max 200 and value 50 this gives 0.25, and getSliderValue maps it back to 0 +
      // 200 * 0.25 = 50.
      this.percent = (value - min) / (max - min);
      this.formatter = formatter;
      this.owner = owner;
      this.displayString = this.displayString();
   }

   public float getSliderValue()
   {
      return this.minValue + (this.maxValue - this.minValue) * this.percent;
   }

   public void setValue(float f, boolean update)
   {
      this.percent = (f - this.minValue) / (this.maxValue - this.minValue);
      this.displayString = this.displayString();

      if(update)
         this.owner.onSliderChanged(this.id, this.getSliderValue());
   }

   public float getPercent()
   {
      return this.percent;
   }

   private String displayString()
   {
      // Without a formatter the text is the translated label, a colon and the raw float value.
      return this.formatter == null ? I18n.format(this.label) + ": " + this.getSliderValue() : formatter.formatText(this.id, I18n.format(this.label), this.getSliderValue());
   }

   /**
    * Always reports the disabled hover state.
    */
   @Override
   protected int getHoverState(boolean mouseOver)
   {
      return 0;
   }

   /**
    * Fired when the mouse button is dragged. Equivalent of MouseListener.mouseDragged(MouseEvent e).
    */
   @Override
   protected void mouseDragged(Minecraft client, int frac, int mouse_x)
   {
      if (this.visible)
      {
         if (this.dragging)
         {
            // The 4-pixel inset on each side leaves width - 8 = 142 usable pixels. With xPosition
            // 100 and frac 175 this gives (175 - 104) / 142 = 0.5.
            this.percent = (float)(frac - (this.xPosition + 4)) / (float)(this.width - 8);

            if (this.percent < 0.0F)
            {
               this.percent = 0.0F;
            }

            if (this.percent > 1.0F)
            {
               this.percent = 1.0F;
            }

            this.displayString = this.displayString();
            this.owner.onSliderChanged(this.id, this.getSliderValue());
         }

         GlState.setColor(1.0F, 1.0F, 1.0F, 1.0F);
         // The handle is drawn as two 4-pixel halves from different texture columns, together 8
         // pixels wide, placed percent of the way along the usable track.
         this.drawTexturedRect(this.xPosition + (int)(this.percent * (float)(this.width - 8)), this.yPosition, 0, 66, 4, 20);
         this.drawTexturedRect(this.xPosition + (int)(this.percent * (float)(this.width - 8)) + 4, this.yPosition, 196, 66, 4, 20);
      }
   }

   public void setPercent(float f)
   {
      this.percent = f;
      this.displayString = this.displayString();
      this.owner.onSliderChanged(this.id, this.getSliderValue());
   }

   /**
    * Returns true if the mouse has been pressed on this control. Equivalent of MouseListener.mousePressed(MouseEvent
    * e).
    */
   @Override
   public boolean mousePressed(Minecraft client, int frac, int mouse_x)
   {
      if (super.mousePressed(client, frac, mouse_x))
      {
         this.percent = (float)(frac - (this.xPosition + 4)) / (float)(this.width - 8);

         if (this.percent < 0.0F)
         {
            this.percent = 0.0F;
         }

         if (this.percent > 1.0F)
         {
            this.percent = 1.0F;
         }

         this.displayString = this.displayString();
         this.owner.onSliderChanged(this.id, this.getSliderValue());
         // Setting dragging here is what lets mouseDragged follow the mouse until mouseReleased
         // clears it.
         this.dragging = true;
         return true;
      }
      else
      {
         return false;
      }
   }

   /**
    * Fired when the mouse button is released. Equivalent of MouseListener.mouseReleased(MouseEvent e).
    */
   @Override
   public void mouseReleased(int client, int frac)
   {
      this.dragging = false;
   }
}
