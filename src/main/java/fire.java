/*
 * Animates a fire by replacing the depiction at (byte)4 with another number from the 27 to 37
 * range, one replacement per tasks call followed by wait_(0.1).
 */
import bralaRio.ActiveAgent;
import bralaRio.Agentsheet;

public class fire extends ActiveAgent{
    //Constructors
    public fire(){
        super( 0 , 0 , null );
    }

    public fire( int c,int r,Agentsheet aSheet ){
        super ( c, r, aSheet );
    }

    public synchronized void tasks()
    {
        // Each branch returns after its change, so one tasks call advances exactly one step, in
        // the order 27, 37, 35, 34, 36, 30, 29, 31; no branch tests 31, so once it is reached
        // tasks does nothing further.
        if ( see ( (byte) 4 , 27 ) ) {
            change ( (byte) 4 , 37 );
            wait_ ( 0.1f );
            return;
        }
        if ( see ( (byte) 4 , 37 ) ) {
            change ( (byte) 4 , 35 );
            wait_ ( 0.1f );
            return;
        }
        if ( see ( (byte) 4 , 35 ) ) {
            change ( (byte) 4 , 34 );
            wait_ ( 0.1f );
            return;
        }
        if ( see ( (byte) 4 , 34 ) ) {
            change ( (byte) 4 , 36 );
            wait_ ( 0.1f );
            return;
        }
        if ( see ( (byte) 4 , 36 ) ) {
            change ( (byte) 4 , 30 );
            wait_ ( 0.1f );
            return;
        }
        if ( see ( (byte) 4 , 30 ) ) {
            change ( (byte) 4 , 29 );
            wait_ ( 0.1f );
            return;
        }
        if ( see ( (byte) 4 , 29 ) ) {
            change ( (byte) 4 , 31 );
            wait_ ( 0.1f );
            return;
        }
    }

    //Behaviors (message recipients)

    public synchronized void on( String msg )
    {
        if ( msg.compareTo ( "tasks" ) == 0) tasks();
        else
            super.on ( msg );
    }

} //end of class
