package unnamed;

final class DistanceFormatter implements UnitFormatter
{
    private static final String classId = "CL_00001475";

    DistanceFormatter() {}

    @Override
    public String format(int centimeters)
    {
        double meters = (double)centimeters / 100.0D;
        double kilometers = meters / 1000.0D;
        return kilometers > 0.5D ? Formatters.decimalFormat.format(kilometers) + " km" : (meters > 0.5D ? Formatters.decimalFormat.format(meters) + " m" : centimeters + " cm");
    }
}
