/*
 * Listener interface, extending EventListener, that declares one handler per message type,
 * Message2 through Message72, 71 methods in all, each taking its message and returning nothing.
 * The handlers carry distinct names rather than overloading one name, so a caller picks the method
 * matching the message's class by name. None has a body, so an implementing class must supply
 * every one of them; the final on each parameter binds nothing in implementations.
 */
package unnamed;

public interface PacketHandler extends EventListener {
    /**
     * Numbering begins at 2; no handler for a Message0 or Message1 is declared here.
     */
    void handleMessage2(final Message2 message);
    void handleMessage3(final Message3 message);
    void handleMessage4(final Message4 message);
    void handleMessage5(final Message5 message);
    void handleMessage6(final Message6 message);
    void handleMessage7(final Message7 message);
    void handleMessage8(final Message8 message);
    void handleMessage9(final Message9 message);
    void handleMessage10(final Message10 message);
    void handleMessage11(final Message11 message);
    void handleMessage12(final Message12 message);
    void handleMessage13(final Message13 message);
    void handleMessage14(final Message14 message);
    void handleMessage15(final Message15 message);
    void handleMessage16(final Message16 message);
    void handleMessage17(final Message17 message);
    void handleMessage18(final Message18 message);
    void handleMessage19(final Message19 message);
    void handleMessage20(final Message20 message);
    void handleMessage21(final Message21 message);
    void handleMessage22(final Message22 message);
    void handleMessage23(final Message23 message);
    void handleMessage24(final Message24 message);
    void handleMessage25(final Message25 message);
    void handleMessage26(final Message26 message);
    void handleMessage27(final Message27 message);
    void handleMessage28(final Message28 message);
    void handleMessage29(final Message29 message);
    void handleMessage30(final Message30 message);
    void handleMessage31(final Message31 message);
    void handleMessage32(final Message32 message);
    void handleMessage33(final Message33 message);
    void handleMessage34(final Message34 message);
    void handleMessage35(final Message35 message);
    void handleMessage36(final Message36 message);
    void handleMessage37(final Message37 message);
    void handleMessage38(final Message38 message);
    void handleMessage39(final Message39 message);
    void handleMessage40(final Message40 message);
    void handleMessage41(final Message41 message);
    void handleMessage42(final Message42 message);
    void handleMessage43(final Message43 message);
    void handleMessage44(final Message44 message);
    void handleMessage45(final Message45 message);
    void handleMessage46(final Message46 message);
    void handleMessage47(final Message47 message);
    void handleMessage48(final Message48 message);
    void handleMessage49(final Message49 message);
    void handleMessage50(final Message50 message);
    void handleMessage51(final Message51 message);
    void handleMessage52(final Message52 message);
    void handleMessage53(final Message53 message);
    void handleMessage54(final Message54 message);
    void handleMessage55(final Message55 message);
    void handleMessage56(final Message56 message);
    void handleMessage57(final Message57 message);
    void handleMessage58(final Message58 message);
    void handleMessage59(final Message59 message);
    void handleMessage60(final Message60 message);
    void handleMessage61(final Message61 message);
    void handleMessage62(final Message62 message);
    void handleMessage63(final Message63 message);
    void handleMessage64(final Message64 message);
    void handleMessage65(final Message65 message);
    void handleMessage66(final Message66 message);
    void handleMessage67(final Message67 message);
    void handleMessage68(final Message68 message);
    void handleMessage69(final Message69 message);
    void handleMessage70(final Message70 message);
    void handleMessage71(final Message71 message);
    /**
     * Last handler; a new message type needs a new method here, which every implementing class
     * must then add.
     */
    void handleMessage72(final Message72 message);
}
