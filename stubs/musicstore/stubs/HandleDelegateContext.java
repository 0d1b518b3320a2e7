package musicstore.stubs;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Hashtable;

import javax.ejb.EJBHome;
import javax.ejb.EJBObject;
import javax.ejb.spi.HandleDelegate;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import javax.rmi.PortableRemoteObject;

/**
 * Stand-in for the part of the application server's client container that a plain IIOP client
 * lacks: a naming context that answers java:comp/HandleDelegate, and the HandleDelegate itself.
 * The server's handle and metadata classes look it up when they are read; the JNDI properties file
 * named by the system property com.sun.ejb.portable.jndi.propertyfilename points them here.
 * The references are written and read as remote objects through the ORB's streams.
 */
public class HandleDelegateContext implements InitialContextFactory, HandleDelegate
{

     public Context getInitialContext(Hashtable<?, ?> environment) throws NamingException
     {
          return new InitialContext(true) {
               public Object lookup(String name) throws NamingException
               {
                    // Only java:comp/HandleDelegate is answered. Every other name throws
                    // NameNotFoundException, where a client container's naming holds more entries.
                    if (name.equals("java:comp/HandleDelegate")) {
                         return HandleDelegateContext.this;
                    }
                    throw new NameNotFoundException(name);
               }
          };
     }

     public void writeEJBObject(EJBObject ejbObject, ObjectOutputStream out) throws IOException
     {
          out.writeObject(ejbObject);
     }

     public EJBObject readEJBObject(ObjectInputStream in) throws IOException, ClassNotFoundException
     {
          return (EJBObject)PortableRemoteObject.narrow(in.readObject(), EJBObject.class);
     }

     public void writeEJBHome(EJBHome ejbHome, ObjectOutputStream out) throws IOException
     {
          out.writeObject(ejbHome);
     }

     public EJBHome readEJBHome(ObjectInputStream in) throws IOException, ClassNotFoundException
     {
          return (EJBHome)PortableRemoteObject.narrow(in.readObject(), EJBHome.class);
     }

}
