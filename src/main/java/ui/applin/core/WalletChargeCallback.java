/*
 * Captures a wallet id, an amount and a callback. When onConsumeFinished is called, it passes them
 * with the two incoming values to one of two ChargeWallet consume handlers: kind 0 picks the
 * first, any other kind the second.
 */
package ui.applin.core;

import b5.a_2;
import q4.c;
import r4.j;
import r4.l;

public final class WalletChargeCallback implements c {
	// Selects which consume handler onConsumeFinished() runs.
	public final int kind;

	public WalletChargeCallback( String walletId, long amount, a_2 callback, int k ) {
		this.kind = k;
		this.walletId = walletId;
		this.amount = amount;
		this.callbackState = callback;
	}

	@Override
	public final void onConsumeFinished( l consumed, j token ) {
		switch( this.kind ) {
			case 0:
				FunsKt$ChargeWallet$2$1.consumeFinished( this.walletId, this.amount, this.callbackState, consumed, token );
				return;
			default:
				FunsKt$ChargeWallet$3$1.consumeFinished( this.walletId, this.amount, this.callbackState, consumed, token );
				return;
		}
	}

	public final String walletId;
	public final long amount;
	public final a_2 callbackState;
}
